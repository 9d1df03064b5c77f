// Stand-in for androidx.navigation (not served by the registry): keeps the actions taken, newest
// last; there is no graph, so no destination is shown.
package androidx.navigation;

import java.util.ArrayList;
import java.util.List;

public class NavController {
    private final List<NavDirections> backStack = new ArrayList<>();

    public void navigate(NavDirections directions) {
        // Records any action; the library throws on one the current destination lacks.
        backStack.add(directions);
    }

    /** The extras (shared elements) are not used: there is no destination to hand them to. */
    public void navigate(NavDirections directions, Navigator.Extras extras) {
        navigate(directions);
    }
}
