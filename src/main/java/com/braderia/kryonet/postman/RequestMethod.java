package com.braderia.kryonet.postman;

/**
 * The HTTP methods the postman (kryonet's Volley side) sends.
 */
public enum RequestMethod {
    /**
     * The method names match the post office enum of the same name, one for one.
     */
    GET,
    POST,
    PUT
}
