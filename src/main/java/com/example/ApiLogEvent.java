package com.example;

/**
 * A record of one failed API call or module error for the logger plugin: what kind of failure,
 * the request and, when there is one, the response.
 */
public class ApiLogEvent {
    private final String eventName;
    private String errorType;
    private String url;
    private String method;
    private String requestPayload;
    private String responsePayload;
    private String payloadType;
    private String payloadKey;
    private int errorCode;
    private String stackTrace;
    private String bundleVersion;

    /**
     * Only eventName is fixed at construction. Every other field stays null, and errorCode stays
     * 0, until it is set, so an unset code reads the same as a real 0.
     */
    public ApiLogEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestPayload(String requestPayload) {
        this.requestPayload = requestPayload;
    }

    public void setResponsePayload(String responsePayload) {
        this.responsePayload = responsePayload;
    }

    public void setPayloadType(String payloadType) {
        this.payloadType = payloadType;
    }

    public void setPayloadKey(String payloadKey) {
        this.payloadKey = payloadKey;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setBundleVersion(String bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    @Override
    public String toString() {
        // Every field is printed, unset ones as null, and the payloads and stack trace appear
        // whole. For example, new ApiLogEvent("e") with nothing set gives "e {errorType=null,
        // url=null, method=null, errorCode=0, ...}".
        return eventName + " {errorType=" + errorType + ", url=" + url + ", method=" + method + ", errorCode=" + errorCode
                + ", payloadType=" + payloadType + ", payloadKey=" + payloadKey + ", requestPayload=" + requestPayload
                + ", responsePayload=" + responsePayload + ", bundleVersion=" + bundleVersion + ", stackTrace=" + stackTrace + "}";
    }
}
