/* Stand-in for the app's video player view (a media renderer): a plain container that lets the
 * player screen's layout inflate; it plays nothing. */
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
