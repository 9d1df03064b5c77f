// Freshchat stand-in (the Freshchat SDK is not served here): a chat service that is not there. It
// takes the settings and user details the app gives it and keeps none of them; it shows no
// conversations and receives no messages.
package com.freshchat.consumer.sdk;

public class FreshchatUser {
    public FreshchatUser setFirstName(String firstName) {
        return this;
    }

    public FreshchatUser setEmail(String email) {
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        return this;
    }
}
