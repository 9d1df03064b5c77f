// Stand-in for the accessors the Kotlin Android Extensions plugin (not available to this build)
// generates for layout fragment_sms_permission: each view looked up by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_sms_permission

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.R

/**
 * Throws without view; plugin gives null.
 */
val Fragment.privacyPolicyTextView: TextView get() = requireView().findViewById<TextView>(R.id.privacyPolicyTextView)!!
val Fragment.grantAccessButton: Button get() = requireView().findViewById<Button>(R.id.grantAccessButton)!!
