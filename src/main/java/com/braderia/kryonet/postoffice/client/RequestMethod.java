package com.braderia.kryonet.postoffice.client;

/**
 * The HTTP method of a post office request; the postman maps it to its own.
 */
public enum RequestMethod {
    /**
     * These constants mirror the postman's RequestMethod by name, one for one.
     */
    GET,
    POST,
    PUT
}
