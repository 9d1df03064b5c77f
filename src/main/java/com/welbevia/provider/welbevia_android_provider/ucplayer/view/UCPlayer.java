/* The app's video player view. Nothing in the build calls on it beyond the player screen's layout
 * inflating it, so it is a plain container for now and plays nothing. */
package com.welbevia.provider.welbevia_android_provider.ucplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCPlayer extends FrameLayout {
    public UCPlayer(Context context) {
        super(context);
    }

    public UCPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
