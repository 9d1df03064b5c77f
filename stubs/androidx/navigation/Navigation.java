// Stand-in for androidx.navigation (not served by the registry): finds the NavController set on a
// view or on one of its parents.
package androidx.navigation;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class Navigation {
    private static final Map<View, NavController> controllers = new WeakHashMap<>();

    private Navigation() {
    }

    public static void setViewNavController(View view, NavController controller) {
        // Kept in a weak map here; the library keeps it in a view tag.
        controllers.put(view, controller);
    }

    public static NavController findNavController(View view) {
        Object current = view;
        while (current instanceof View) {
            NavController controller = controllers.get(current);
            if (controller != null) {
                return controller;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
}
