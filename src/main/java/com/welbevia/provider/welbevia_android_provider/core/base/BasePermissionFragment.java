package com.welbevia.provider.welbevia_android_provider.core.base;

import analytics.baseClasses.UCFragment;

/**
 * Base of the screens (the home's tabs among them) that ask for runtime permissions from a
 * fragment.
 */
public abstract class BasePermissionFragment extends UCFragment {
}
