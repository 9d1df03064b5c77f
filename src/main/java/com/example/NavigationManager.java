/*
 * Stateless helper that swaps fragments into a container layout through a FragmentManager
 * transaction and looks them up again by tag. The tag used when showing a fragment is the key used
 * later to find it.
 */
package com.example;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationManager {
    public final void showAndAddFragmentToBackStack(Fragment fragment, String fragmentTag, FragmentManager supportFragmentManager, int layoutId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        // replace removes whatever fragment sits in the container, and the back-stack entry lets a
        // back press undo this swap. commit schedules the transaction rather than running it
        // immediately.
        supportFragmentManager.beginTransaction().replace(layoutId, fragment, fragmentTag).addToBackStack(fragmentTag).commit();
    }

    public final void showFragment(Fragment fragment, String fragmentTag, FragmentManager supportFragmentManager, int layoutId) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        // No back-stack entry is recorded, so a back press does not bring back the fragment that
        // was replaced.
        supportFragmentManager.beginTransaction().replace(layoutId, fragment, fragmentTag).commit();
    }

    public final Fragment getFragmentFromBackStackWithTag(String fragmentTag, FragmentManager supportFragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        // Returns null when no fragment carries this tag.
        return supportFragmentManager.findFragmentByTag(fragmentTag);
    }
}
