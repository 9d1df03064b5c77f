/* The app's video player view: a plain container that plays nothing; the player screen's layout
 * inflates it and nothing calls a member of it. */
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
