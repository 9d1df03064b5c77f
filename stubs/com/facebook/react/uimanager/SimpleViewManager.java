// React Native stand-in (react-android is not served here): a view manager for a view whose layout
// needs nothing special.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {
}
