package in.pelravex.lending.core.di;

import android.content.Context;

import in.pelravex.lending.core.prefs.LendingCorePref;
import retrofit2.Retrofit;

/**
 * What the lending core shares with each module's component: the application context, the
 * module's preferences and its Retrofit.
 */
public interface CoreComponent {
    /**
     * This is the application context, so a component may keep it without holding an activity.
     */
    Context context();

    LendingCorePref lendingSharedPreferences();

    Retrofit retrofit();
}
