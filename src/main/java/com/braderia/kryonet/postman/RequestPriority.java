package com.braderia.kryonet.postman;

/**
 * Queue priority of a postman request, in Volley's order.
 */
public enum RequestPriority {
    /**
     * Keep the constants ascending from LOW to IMMEDIATE, as Volley orders them.
     */
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
