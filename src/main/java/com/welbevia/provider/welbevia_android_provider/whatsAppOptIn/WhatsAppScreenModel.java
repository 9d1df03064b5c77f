package com.welbevia.provider.welbevia_android_provider.whatsAppOptIn;

/**
 * The WhatsApp opt-in screen as the server sends it; GetWhatsAppOptInOperation reads the answer
 * into it with Gson and hands it to its caller.
 */
public final class WhatsAppScreenModel {
}
