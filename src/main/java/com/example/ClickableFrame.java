/*
 * A FrameLayout that inflates its own content and reports clicks by section name. Every click
 * listener it installs is wrapped, so once bind has set both a listener and a section name, each
 * click first calls onItemClick and then any listener set from outside.
 */
package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class ClickableFrame extends FrameLayout {

    private ClickListener clickListener;
    String sectionName; // package-protected

    public ClickableFrame(Context context) {
        super(context);
    }

    public void setContentView(int viewId) {
        LayoutInflater.from(getContext()).inflate(viewId, this, true);
        // Installs a wrapper even with no outside listener, which also makes the frame clickable.
        super.setOnClickListener(new ClickWrapper(null));
    }

    public void bind(ClickListener listener, String sectionName) {
        this.sectionName = sectionName;
        clickListener = listener;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(new ClickWrapper(l));
    }

    class ClickWrapper implements View.OnClickListener {

        private View.OnClickListener delegate;

        ClickWrapper(View.OnClickListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onClick(View v) {
            // Nothing is reported until bind has supplied both values.
            if (clickListener != null && sectionName != null) {
                clickListener.onItemClick(sectionName);
            }
            if (delegate != null) {
                delegate.onClick(v);
            }
        }
    }

    public interface ClickListener {
        void onItemClick(String sectionName);
    }
}
