package com.example;

/** Request codes and service flags shared by the screens that ask for the overlay permission. */
public final class ServiceConstants {
    /**
     * Same value as RequestCodes' overlay request code, so either name matches the same result.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = RequestCodes.REQUEST_CODE_MANAGE_OVERLAY_PERMISSION;
    public static final String FLAG_SET_UP_OVERLAY_WIDGET_FROM_NOTIFICATION = "set_up_overlay_widget_from_notification";

    private ServiceConstants() {
    }
}
