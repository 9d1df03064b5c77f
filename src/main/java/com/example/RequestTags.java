/*
 * Holds endpoint tag strings as public static fields that are not final, so any code can reassign
 * them at runtime.
 */
package com.example;

public class RequestTags {
    public static String creditEndpoint = "credit";
    public static String ongoingEndpoint = "ongoing";
    public static String getReviewsEndpoint = "getreviews";
    public static String videoEndpoint = "video";
    public static String filterEndpoint = "filter";
    public static String leadDetailsEndpoint = "leaddetails";
    public static String referEndpoint = "refer";
    public static String findFriendsEndpoint = "findfriends";
}
