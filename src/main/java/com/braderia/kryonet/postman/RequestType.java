package com.braderia.kryonet.postman;

/**
 * How the postman runs a request: waiting for the answer, in the background, or as a multi-part
 * file upload.
 */
public enum RequestType {
    /**
     * Only MULTI_PART sends a file upload. The other two differ only in how the call is waited on.
     */
    SYNCHRONOUS,
    ASYNCHRONOUS,
    MULTI_PART
}
