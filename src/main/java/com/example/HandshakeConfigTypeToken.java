/*
 * Gson type token that captures HandshakeConfig so JSON can be deserialized into that model.
 */
package com.example;

import com.google.gson.reflect.TypeToken;
import com.welbevia.provider.welbevia_android_provider.handshakeFlow.models.HandshakeConfig;

public final class HandshakeConfigTypeToken extends TypeToken<HandshakeConfig> {
    HandshakeConfigTypeToken() {
    }
}
