package com.example;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the intents that open a React Native route in the React screen (the same screen
 * AppNavigator.openScreen opens), with the provider, lead and city the route is shown for.
 */
public final class ReactIntents {
    private static final String REACT = "com.welbevia.reactnative.views.UcReactActivity";

    private ReactIntents() {
    }

    public static Intent getReactIntent(Context context, String route, String providerId, String leadId, String city, Bundle extras, boolean clearTop) {
        Intent intent = new Intent();
        intent.setClassName(context, REACT);
        intent.putExtra("route", route);
        intent.putExtra("provider_id", providerId);
        intent.putExtra("lead_id", leadId);
        intent.putExtra("city", city);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    /** Opens the React screen of the route, with the extras. */
    public static void openReactScreen(Context context, String route, Bundle extras) {
        openReactScreenWithParams(context, route, "", "", "", extras);
    }

    /** Opens the React screen of the route for the provider, lead and city given. */
    public static void openReactScreenWithParams(Context context, String route, String providerId, String leadId, String city, Bundle extras) {
        context.startActivity(getReactIntent(context, route, providerId, leadId, city, extras, false));
    }

    public static void startForResult(Activity activity, String route, String providerId, String leadId, String city, Bundle extras, int requestCode) {
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(getReactIntent(activity, route, providerId, leadId, city, extras, false), requestCode);
    }
}
