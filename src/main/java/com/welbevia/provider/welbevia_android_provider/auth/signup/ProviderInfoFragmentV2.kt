package com.welbevia.provider.welbevia_android_provider.auth.signup

import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.example.R

/**
 * The create-account step of sign-up: the pro enters a name, an email and a city; a name and a
 * city are required and an email, when given, must look like one. The checked details go to the
 * host with the phone, country and OTP token the step was opened with.
 */
class ProviderInfoFragmentV2 : Fragment() {

    interface IProviderInfoFragmentV2 {
        fun onProviderInfoValidated(name: String?, email: String?, city: String?, phone: String?, countryId: String?, isdCode: String?, category: String?, otpVerifiedToken: String?)

        fun setCityKeyAndCategory(cityKey: String, category_key: String)

        fun onSignUpSuccessful(_refCode: String?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_provider_info_v2, container, false)
        (view.findViewById<View>(R.id.bt_provider_info_submit) as Button).setOnClickListener { submit(view) }
        return view
    }

    private fun submit(view: View) {
        val nameView = (view.findViewById<View>(R.id.et_provider_name) as EditText)
        val emailView = (view.findViewById<View>(R.id.et_provider_email) as EditText)
        val cityView = (view.findViewById<View>(R.id.et_provider_city) as EditText)
        val name = nameView.text.toString().trim()
        val email = emailView.text.toString().trim()
        val city = cityView.text.toString().trim()
        // Checks run name, email, city and stop at the first failure, so one error shows at a
        // time.
        if (TextUtils.isEmpty(name)) {
            nameView.error = getString(R.string.enter_your_name)
            return
        }
        // A blank email is allowed; only a given one must match Android's EMAIL_ADDRESS pattern.
        if (!TextUtils.isEmpty(email) && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailView.error = getString(R.string.enter_valid_email)
            return
        }
        if (TextUtils.isEmpty(city)) {
            cityView.error = getString(R.string.enter_your_city)
            return
        }
        // If the host lacks the interface, the tap does nothing.
        val host = activity as? IProviderInfoFragmentV2 ?: return
        // A blank email goes as null, and isdCode and category are always null from here; phone,
        // country and token are null when newInstance was not given them.
        host.onProviderInfoValidated(name, if (email.isEmpty()) null else email, city,
                arguments?.getString(PHONE), arguments?.getString(COUNTRY_ID), null, null, arguments?.getString(OTP_VERIFIED_TOKEN))
    }

    companion object {
        private const val PHONE = "phone"
        private const val COUNTRY_ID = "country_id"
        private const val OTP_VERIFIED_TOKEN = "otp_verified_token"

        @JvmStatic
        fun newInstance(phone: String?, countryId: String?, otpVerifiedToken: String?): ProviderInfoFragmentV2 {
            val fragment = ProviderInfoFragmentV2()
            // Kept in arguments, which the system restores when it recreates the fragment.
            fragment.arguments = Bundle().apply {
                putString(PHONE, phone)
                putString(COUNTRY_ID, countryId)
                putString(OTP_VERIFIED_TOKEN, otpVerifiedToken)
            }
            return fragment
        }
    }
}
