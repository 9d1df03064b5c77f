// Stand-in for androidx.navigation (not served by the registry): only the extras a navigation
// action may carry.
package androidx.navigation;

public abstract class Navigator {
    /** What a navigator takes along with an action (shared elements for fragments). */
    public interface Extras {
    }
}
