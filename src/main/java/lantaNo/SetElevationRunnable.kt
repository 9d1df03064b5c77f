/*
 * When run, sets the given AppBarLayout's elevation to zero through ViewCompat, which removes its
 * drop shadow.
 */
package lantaNo

import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout

internal class SetElevationRunnable(private val layout: AppBarLayout) : Runnable {
    override fun run() {
        ViewCompat.setElevation(layout, 0F)
    }
}
