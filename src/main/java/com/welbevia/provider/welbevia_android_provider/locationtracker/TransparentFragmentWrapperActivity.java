package com.welbevia.provider.welbevia_android_provider.locationtracker;

import com.welbevia.provider.welbevia_android_provider.FragmentWrapperActivity;

/**
 * The fragment wrapper shown over the caller's screen (a translucent theme in the manifest), for
 * fragments such as the location fetch or the country picker that need no screen of their own.
 */
public class TransparentFragmentWrapperActivity extends FragmentWrapperActivity {
}
