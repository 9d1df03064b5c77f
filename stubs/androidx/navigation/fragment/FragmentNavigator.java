// Stand-in for androidx.navigation:navigation-fragment (not served by the registry): only the
// extras of a fragment navigation, its shared elements and their transition names.
package androidx.navigation.fragment;

import android.view.View;

import androidx.navigation.Navigator;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentNavigator {
    public static final class Extras implements Navigator.Extras {
        private final Map<View, String> sharedElements;

        public Extras(Map<View, String> sharedElements) {
            this.sharedElements = new LinkedHashMap<>(sharedElements);
        }

        public Map<View, String> getSharedElements() {
            return Collections.unmodifiableMap(sharedElements);
        }
    }
}
