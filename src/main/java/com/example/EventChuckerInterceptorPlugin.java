package com.example;

/** The interceptor of network calls for the debug inspector (Chucker), lent by the Orion registry; nothing calls it yet. */
public interface EventChuckerInterceptorPlugin extends Plugin {
}
