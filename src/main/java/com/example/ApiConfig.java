package com.example;

/**
 * The server the operations talk to. baseUrl and BASE_URL are one value under two names, with
 * apiV1Url and apiV2Url beside it: the production server by default, or the server that the
 * setting written through {@link AppManager#setBaseUrl(String)} names.
 */
public final class ApiConfig {
    /**
     * Base URLs end in a slash, so suffixes such as "api/v1/" join onto them without one.
     */
    public static final String PRODUCTION_BASE_URL = "https://www.serviceapp.example/";

    /**
     * Read once when the class loads. The fields below copy it at that moment, so reassigning
     * baseUrl later leaves them unchanged.
     */
    public static String baseUrl = AppManager.getBaseUrl();
    public static String BASE_URL = baseUrl;
    public static String apiV1Url = baseUrl + "api/v1/";
    public static String apiV2Url = baseUrl + "api/v2/";

    private ApiConfig() {
    }
}
