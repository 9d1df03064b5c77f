package com.example

import android.app.Activity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.welbevia.loki.widgets.components.LokiButtonView
import java.lang.ref.WeakReference

/** Puts LokiMenuItemDataModels into an options menu. */
object LokiMenuHelper {

    /**
     * Adds one item per model, in order. A toolbar item shows its button; a tap calls the button's
     * callback when it has one, else the activity's onOptionsItemSelected with the item. Nothing is
     * added once the activity is gone.
     */
    fun prepareMenuOptions(activityReference: WeakReference<out Activity>, menu: Menu, menuItems: List<LokiMenuItemDataModel>?) {
        // Only a weak reference is held; once the activity is collected the menu is left as it is.
        val activity = activityReference.get() ?: return
        menuItems?.forEachIndexed { order, model ->
            val button = model.menuButtonConfig
            // List position becomes the menu order; without a button title the item is titled by
            // its key.
            val item = menu.add(Menu.NONE, model.id, order, button?.title ?: model.key)
            if (model.isInOverflow) {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
            } else {
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                val buttonView = LokiButtonView(activity)
                buttonView.setDataModel(button)
                // Only a button without its own callback gets this listener, so a tap still
                // reaches onOptionsItemSelected.
                if (button?.callback == null) {
                    buttonView.setOnClickListener(View.OnClickListener { activity.onOptionsItemSelected(item) })
                }
                item.actionView = buttonView
            }
        }
    }
}
