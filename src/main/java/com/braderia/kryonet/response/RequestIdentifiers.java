package com.braderia.kryonet.response;

/**
 * Names that requests are identified by when their answers are handled; a request's identifier is
 * one of these names.
 */
public enum RequestIdentifiers {
    /**
     * The only name defined, so every request identifier is this one.
     */
    UC_LOGIN_SIGNUP
}
