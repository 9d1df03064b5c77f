/*
 * Shows a masked phone number passed in navigation arguments and asks the user to type the full
 * number. A number that fits the mask starts a view-model request, and its LiveData result either
 * navigates to the PAN verification screen or hides the progress bar. Tapping txtAction opens a
 * non-cancelable dialog for skipping; confirming calls the view model's skip request and, on
 * success, opens the dashboard and finishes the activity. Views are looked up by id on each use
 * rather than held in fields.
 */
package `in`.pelravex.lending.onboarding.screens.phoneverify

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.example.PelraVexPhoneVerifyFragmentArgs
import com.example.PelraVexPhoneVerifyFragmentDirections
import com.example.PelraVexPhoneVerifyViewModel
import com.example.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.navigateTo

class PelraVexPhoneVerifyFragment : Fragment() {

    /**
     * Created on first access and scoped to this fragment, so it is first built inside a click
     * handler.
     */
    private val viewModel: PelraVexPhoneVerifyViewModel by lazy {
        ViewModelProvider(this)[PelraVexPhoneVerifyViewModel::class.java]
    }
    /**
     * Supplies maskedNum, used both for the label and for the match check.
     */
    private val args: PelraVexPhoneVerifyFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_phone_verify, container, false)

    /**
     * Runs after onCreateView, so requireView here returns the inflated layout that both helpers
     * rely on.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showMaskedPhone()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setListeners() {
        requireView().findViewById<MaterialButton>(R.id.btnSubmit)!!.setOnClickListener {
            val phone = requireView().findViewById<AppCompatEditText>(R.id.edtPhone)!!.text.toString()
            val maskedNum = args.maskedNum
            if (viewModel.isMaskedNumberMatch(phone, maskedNum)) {
                // Shown before the request starts; only the Failure branch hides it, because
                // Success leaves the screen.
                requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
                // The field is read again here, giving the same text as the phone value checked
                // above, since the handler runs in one pass.
                observeMobileSubmit(
                    viewModel.generateExperian(
                        requireView().findViewById<AppCompatEditText>(
                            R.id.edtPhone
                        )!!.text.toString()
                    )
                )
            } else {
                // On a mismatch only the inline error is set and no request is sent.
                requireView().findViewById<AppCompatEditText>(R.id.edtPhone)!!.error =
                    "Please make sure the number is valid and matches the masked number"
            }
        }

        requireView().findViewById<TextView>(R.id.txtAction)!!.setOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        // Inflated with no parent because the dialog supplies its own container; the dialog
        // buttons are found on this view, not on the fragment's view.
        val view = layoutInflater.inflate(R.layout.dialog_skip_phone_verification, null)
        val dialog = context!!.let { context ->
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setCancelable(false)
                .create()
        }

        dialog.show()

        view.findViewById<MaterialButton>(R.id.btnContinue)!!.setOnClickListener {
            requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility = View.VISIBLE
            observeSkipExperian(viewModel.dontRecognizePhone())
            // Dismissing right away does not drop the result, because the observer is tied to the
            // fragment's view lifecycle, not to the dialog.
            dialog.dismiss()
        }

        view.findViewById<MaterialButton>(R.id.btnGoBack)!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun showMaskedPhone() {
        requireView().findViewById<TextView>(R.id.lblPhoneMasked)!!.text = args.maskedNum
    }

    private fun observeMobileSubmit(data: LiveData<DataResult<Message>>) {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; each submit
        // click observes the LiveData returned for that call.
        data.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // The safe call skips navigation if the view is already gone.
                    view?.navigateTo(
                        PelraVexPhoneVerifyFragmentDirections.toPelraVexPanVerifyFragment()
                    )
                }
                is DataResult.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                }
            }
        }
    }

    private fun observeSkipExperian(data: LiveData<DataResult<Message>>) {
        data.observe(viewLifecycleOwner) {
            when (it) {
                is DataResult.Success -> {
                    // The dashboard starts only while a context is attached; finishing the
                    // activity keeps Back from returning here.
                    context?.let { ctx ->
                        startActivity(Actions.INSTANCE.openDashboardIntent(ctx))
                    }
                    activity?.finish()
                    requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                }
                is DataResult.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressBar)!!.visibility =
                        View.GONE
                    // Failure is only logged, and the user stays on this screen with the progress
                    // bar hidden.
                    Log.e("PhoneVerify", "Error ${it.error}", it.error)
                }
            }
        }
    }
}
