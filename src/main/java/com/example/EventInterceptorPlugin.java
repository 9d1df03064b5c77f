package com.example;

/** The interceptor of analytics events, lent by the Orion registry; nothing calls it yet. */
public interface EventInterceptorPlugin extends Plugin {
}
