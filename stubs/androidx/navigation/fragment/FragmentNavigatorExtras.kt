// Stand-in for androidx.navigation:navigation-fragment (not served by the registry): the builder
// of a fragment navigation's shared elements.
package androidx.navigation.fragment

import android.view.View

fun FragmentNavigatorExtras(vararg sharedElements: Pair<View, String>): FragmentNavigator.Extras =
    FragmentNavigator.Extras(mapOf(*sharedElements))
