// Stand-in for androidx.navigation (not served by the registry): a navigation action and its arguments.
package androidx.navigation;

import android.os.Bundle;

public interface NavDirections {
    int getActionId();

    Bundle getArguments();
}
