// Paytm payment SDK stand-in (the Paytm SDK is not served here): where a transaction's checksum
// is generated and verified.
package com.example;

public class ChecksumUrls {
    private final String generationUrl;
    private final String verificationUrl;

    public ChecksumUrls(String generationUrl, String verificationUrl) {
        this.generationUrl = generationUrl;
        this.verificationUrl = verificationUrl;
    }

    public String getGenerationUrl() {
        return generationUrl;
    }

    public String getVerificationUrl() {
        return verificationUrl;
    }
}
