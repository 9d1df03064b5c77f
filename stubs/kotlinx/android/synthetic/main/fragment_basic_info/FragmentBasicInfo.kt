// Stand-in for the accessors the Kotlin Android Extensions plugin (not available to this build)
// generates for layout fragment_basic_info: each view looked up by its id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_basic_info

import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.example.R

/**
 * Throws without a fragment view; the plugin's accessors give null.
 */
val Fragment.btnNext: Button get() = requireView().findViewById<Button>(R.id.btnNext)!!
val Fragment.edtEmail: EditText get() = requireView().findViewById<EditText>(R.id.edtEmail)!!
val Fragment.edtFullName: EditText get() = requireView().findViewById<EditText>(R.id.edtFullName)!!
val Fragment.edtDate: EditText get() = requireView().findViewById<EditText>(R.id.edtDate)!!
val Fragment.edtMonth: EditText get() = requireView().findViewById<EditText>(R.id.edtMonth)!!
val Fragment.edtYear: EditText get() = requireView().findViewById<EditText>(R.id.edtYear)!!
val Fragment.edtPinCode: EditText get() = requireView().findViewById<EditText>(R.id.edtPinCode)!!
val Fragment.spnGender: Spinner get() = requireView().findViewById<Spinner>(R.id.spnGender)!!
val Fragment.progressBar: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)!!
