/*
 * Stateless singleton that starts the helper-related screens from a given Context. Each route
 * method does nothing when the context is null; otherwise it builds an explicit Intent, adds its
 * extras and calls startActivity. The list and add screens both open FragmentWrapperActivity with
 * the fragment class name under the fragment extra, while identity verification opens its own
 * activity.
 */
package com.example;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;
import com.welbevia.provider.welbevia_android_provider.helpers.add.AddHelperFragment;
import com.welbevia.provider.welbevia_android_provider.helpers.list.HelperListFragment;
import com.welbevia.provider.welbevia_android_provider.helpers.models.AddHelperPageModel;
import com.welbevia.provider.welbevia_android_provider.identity.IdentityVerificationActivity;

public final class NavigationHelperUtils {
    public static final NavigationHelperUtils INSTANCE = new NavigationHelperUtils();

    private NavigationHelperUtils() {
    }

    public final void routeToHelperListScreen(Context context) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", HelperListFragment.class.getName());
            context.startActivity(intent);
        }
    }

    public final void routeToAddHelperScreen(Context context, AddHelperPageModel addHelperPageModel) {
        if (context != null) {
            Intent intent = new Intent(context, FragmentWrapperActivity.class);
            intent.putExtra("fragment", AddHelperFragment.class.getName());
            // The model must implement Parcelable at runtime, otherwise this cast throws
            // ClassCastException.
            intent.putExtra(ArgumentKeys.INSTANCE.getAddHelperPageModelKey(), (Parcelable) addHelperPageModel);
            context.startActivity(intent);
        }
    }

    public final void routeToIdentityVerification(Context context, String helperId) {
        if (context != null) {
            Intent intent = new Intent(context, IdentityVerificationActivity.class);
            // The source extra value and the helper id key both come from ArgumentKeys, so the
            // receiving screen must read them with the same keys.
            intent.putExtra("source", ArgumentKeys.INSTANCE.getHelperSource());
            intent.putExtra(ArgumentKeys.INSTANCE.getHelperIdKey(), helperId);
            context.startActivity(intent);
        }
    }
}
