package com.braderia.kryonet.postoffice.client;

/**
 * How a post office request is run; the postman maps it to its RequestType.
 */
public enum TypeOfRequest {
    /**
     * Reordering these constants changes their ordinal() and compareTo results.
     */
    SYNCHRONOUS,
    ASYNCHRONOUS,
    MULTI_PART
}
