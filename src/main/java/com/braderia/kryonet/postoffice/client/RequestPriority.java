package com.braderia.kryonet.postoffice.client;

/**
 * Priority of a post office request; the postman maps it to its own.
 */
public enum RequestPriority {
    /**
     * These constants mirror the postman's RequestPriority by name, in the same ascending order.
     */
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
