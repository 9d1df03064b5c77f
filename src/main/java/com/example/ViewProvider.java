/*
 * Looks up a view for an adapter position; the controller uses it for scroll-driven decor views.
 */
package com.example;

import android.view.View;

public interface ViewProvider {
    View getViewAt(int position);
}
