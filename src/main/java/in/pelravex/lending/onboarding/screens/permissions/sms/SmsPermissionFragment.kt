/*
 * Asks for the READ_SMS and RECEIVE_SMS permissions at runtime. Once both are held, it asks the
 * view model to sync the user, then moves to the onboarding step named by the nextModule argument.
 * When the activity is created it checks the grants first, so a user who already holds both goes
 * straight to the sync. Otherwise the grant button starts the request, and the result callback
 * checks both grants again. The view model's status stream decides what happens next: success
 * navigates, and failure with an error code shows a snackbar.
 */
package `in`.pelravex.lending.onboarding.screens.permissions.sms

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.example.R
import com.example.PelraVexStatus
import com.example.PermissionsViewModel
import com.example.SmsPermissionFragmentArgs
import com.example.SmsPermissionFragmentDirections
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.models.ModuleNames
import `in`.pelravex.lending.core.utils.Actions
import `in`.pelravex.lending.core.utils.navigateTo
import kotlinx.android.synthetic.main.fragment_sms_permission.*

internal class SmsPermissionFragment : Fragment() {

    private val args: SmsPermissionFragmentArgs by navArgs()
    // Created on first use and scoped to this fragment, so the status observer and the sync calls
    // share one instance.
    private val viewModel by lazy {
        ViewModelProvider(this).get(PermissionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_sms_permission,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The sync can start here, before setListeners registers the status observer, so this
        // order relies on the observer receiving the latest status once it becomes active.
        checkSmsPermission()
        setListeners()
        hyperlinkPrivacyText()
        privacyPolicyTextView.setText(R.string.text_user_agreement_and_policy)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setListeners() {
        viewModel.status.observe(
            viewLifecycleOwner,
            Observer { status -> statusChanged(status) }
        )
        privacyPolicyTextView.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(
                resources.getString(R.string.pelravex_lending_privacy_policy_url)
            )
            startActivity(intent)
        }
        // Pressing the button again after a denial simply repeats the request.
        grantAccessButton.setOnClickListener {
            requestSmsPermission()
        }
    }

    private fun requestSmsPermission() {
        // 7319 identifies the SMS permission request in onRequestPermissionsResult
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_SMS,
                Manifest.permission.RECEIVE_SMS
            ),
            7319
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the code sent by requestSmsPermission is handled; any other request code is
        // ignored.
        when (requestCode) {
            7319 -> {
                decideNavigation()
            }
        }
    }

    private fun decideNavigation() {
        // Both permissions must be granted; one denial shows the snackbar and keeps the user on
        // this screen. When the fragment is detached and has no context, nothing happens.
        context?.let { context ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_SMS
                ) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.RECEIVE_SMS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showPermissionError()
            } else {
                createUser()
            }
        }
    }

    private fun createUser() {
        viewModel.syncUser()
    }

    private fun showPermissionError() {
        view?.let { view ->
            Snackbar.make(
                view,
                R.string.text_title_permission_required,
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun statusChanged(status: PelraVexStatus) {
        if (status.isSuccess()) {
            handleNavigation()
        } else {
            // A failed status without an error code shows nothing.
            status.errorCode()?.let { errorCode ->
                showError("Error Code: $errorCode")
            }
        }
    }

    private fun handleNavigation() {
        // valueOf throws IllegalArgumentException when nextModule is not the exact name of a
        // ModuleNames constant; for example "BASIC_INFO" maps to toBasicInfoFragment.
        val navDirection = when (ModuleNames.valueOf(args.nextModule)) {
            ModuleNames.BASIC_INFO -> SmsPermissionFragmentDirections.toBasicInfoFragment()
            ModuleNames.BUREAU_CONSENT -> SmsPermissionFragmentDirections.toPelraVexConsentFragment()
            ModuleNames.COMPLETE -> SmsPermissionFragmentDirections.toFragmentCompleted()
            else -> {
                viewModel.markLoggedIn()
                context?.let { context ->
                    val intent = Actions.INSTANCE.openDashboardIntent(context)
                    startActivity(intent)
                }
                activity?.finish()
                // Returns early so that navigateTo is never called on a finishing activity.
                return
            }
        }
        // Skipped when the view is already gone.
        view?.let { view -> view.navigateTo(navDirection) }
    }

    private fun showError(message: String) {
        view?.let { view ->
            Snackbar.make(
                view,
                message,
                Snackbar.LENGTH_INDEFINITE
            ).show()
        }
    }

    private fun checkSmsPermission() {
        context?.let { context ->
            val hasReadSmsPermission = ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_SMS
            ) == PackageManager.PERMISSION_GRANTED

            val hasReceiveSmsPermission = (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.RECEIVE_SMS
            ) == PackageManager.PERMISSION_GRANTED)

            if (hasReadSmsPermission && hasReceiveSmsPermission) {
                createUser()
            }
        }
    }

    private fun hyperlinkPrivacyText() {
        privacyPolicyTextView.isClickable = true
        // LinkMovementMethod lets taps on link spans in the text open them, rather than leaving
        // the text inert.
        privacyPolicyTextView.movementMethod = LinkMovementMethod.getInstance()
    }
}
