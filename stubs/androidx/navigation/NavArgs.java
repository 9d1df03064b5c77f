// Stand-in for androidx.navigation (not served by the registry): the marker of a screen's typed arguments.
package androidx.navigation;

public interface NavArgs {
}
