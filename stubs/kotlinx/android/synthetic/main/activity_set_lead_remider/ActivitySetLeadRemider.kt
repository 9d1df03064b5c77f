// Stand-in for the accessors the Kotlin Android Extensions plugin (not available to this build)
// generates for layout activity_set_lead_remider: each view looked up by its id in the activity.
package kotlinx.android.synthetic.main.activity_set_lead_remider

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import com.example.R
import com.welbevia.loki.widgets.components.LokiFooter
import com.welbevia.loki.widgets.components.LokiPageHeaderView
import com.welbevia.loki.widgets.components.selectableCard.SelectableWidgetsView

/**
 * Found anew on each read; the plugin caches views.
 */
val Activity.collapsing_toolbar: LokiPageHeaderView? get() = findViewById<LokiPageHeaderView>(R.id.collapsing_toolbar)
val Activity.etv_notes_input: AppCompatEditText? get() = findViewById<AppCompatEditText>(R.id.etv_notes_input)
val Activity.footer_done: LokiFooter? get() = findViewById<LokiFooter>(R.id.footer_done)
val Activity.swv_lead_conversion_type: SelectableWidgetsView? get() = findViewById<SelectableWidgetsView>(R.id.swv_lead_conversion_type)
