/*
 * Collects a new user's basic details (an email picked from Google accounts, full name, pin code,
 * gender and a day/month/year date of birth) and submits them through the view model. The
 * listeners registered in onActivityCreated fill one shared BasicInfoRequest: gender is written
 * whenever the spinner changes, and the remaining fields are written at submit time. The day,
 * month and year inputs validate themselves once they reach full length, then set an error or move
 * focus to the next field; convertToDob later reads those errors. createProfile builds the date,
 * copies the text fields, validates them, then observes the submit result and navigates onward on
 * success.
 */
package `in`.pelravex.lending.onboarding.screens.basicinfo

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.BasicInfoViewModel
import com.example.NavDestinations
import com.example.R
import com.example.BasicInfoRequest
import com.google.android.gms.common.AccountPicker
import com.google.android.material.snackbar.Snackbar
import `in`.pelravex.lending.core.api.DataResult
import `in`.pelravex.lending.core.models.Message
import `in`.pelravex.lending.core.utils.navigateTo
import `in`.pelravex.lending.core.utils.showToast
import kotlinx.android.synthetic.main.fragment_basic_info.*
import java.util.Calendar

internal class BasicInfoFragment : Fragment() {

    /**
     * Created in onActivityCreated before any listener is attached; the gender listener and
     * createProfile both write into this one instance.
     */
    private lateinit var userRequest: BasicInfoRequest

    /**
     * Resolved on first use and scoped to this fragment, so repeated accesses return the same view
     * model.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(BasicInfoViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_basic_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        userRequest = BasicInfoRequest()

        btnNext.isEnabled = true

        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser launched with accountRequestCode is handled; a cancelled pick leaves
        // the email field unchanged.
        if (requestCode == accountRequestCode && resultCode == Activity.RESULT_OK) {
            data?.let {
                edtEmail.setText(it.getStringExtra(AccountManager.KEY_ACCOUNT_NAME))
            }
        }
    }

    private fun setListeners() {
        edtEmail.setOnClickListener { showEmailSelector() }

        edtEmail.setOnFocusChangeListener { _: View, hasFocus: Boolean ->
            if (hasFocus) showEmailSelector()
        }

        btnNext.setOnClickListener { createProfile() }

        edtDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Day is validated at exactly two characters, e.g. typing "1" then "5" calls
                // checkIfValidDate("15"); a third character sends focus on to the month field.
                if (editable?.length == 2) {
                    checkIfValidDate(editable.toString())
                } else if (editable!!.count() > 2) {
                    edtMonth.requestFocus()
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        })

        edtMonth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 2) {
                    checkIfValidMonth(editable.toString())
                } else if (editable!!.count() > 2) {
                    edtYear.requestFocus()
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        })

        edtYear.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Year is validated only once four characters are typed; shorter input is caught
                // later by validateUser's length check.
                if (editable?.length == 4) {
                    checkIfValidYear(editable.toString())
                }
            }

            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }
        })


        spnGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Spinner labels map to 1 for "Male", 0 for "Female" and -1 for anything else,
                // such as a prompt entry; validateUser rejects -1.
                val choice: Int = when (spnGender.adapter.getItem(pos) as String) {
                    "Male" -> 1
                    "Female" -> 0
                    else -> -1
                }
                userRequest.gender = choice
            }
        }
    }

    private fun showEmailSelector() {
        val validTypes: List<String> = listOf("com.google")
        val options = AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(validTypes)
                .build()
        // The chosen account name comes back in onActivityResult under this request code.
        startActivityForResult(AccountPicker.newChooseAccountIntent(options), accountRequestCode)
    }

    private fun createProfile() {
        // Must run before validateUser so dob reflects the current fields and their error state;
        // an empty dob fails validation.
        convertToDob()
        userRequest.email = "${edtEmail.text}"
        userRequest.fullName = "${edtFullName.text}"
        userRequest.pinCode = "${edtPinCode.text}"
        if (validateUser(userRequest)) {
            progressBar.visibility = View.VISIBLE
            // Each tap that passes validation starts a new submission and attaches a new observer
            // to the returned LiveData.
            observeSubmitResult(viewModel.submitUserData(userRequest))
        } else {
            showUserError()
        }
    }

    private fun observeSubmitResult(data: LiveData<DataResult<Message>>) {
        // Bound to the view's lifecycle, so the observer stops receiving results once the view is
        // destroyed.
        data.observe(viewLifecycleOwner, Observer {
            when (it) {
                is DataResult.Failure -> {
                    progressBar.visibility = View.GONE
                    showToast(this, it.error.message.toString())
                }

                is DataResult.Success -> {
                    progressBar.visibility = View.GONE
                    // Both flags are set before navigating to the next destination.
                    viewModel.markUserLoggedIn()
                    viewModel.markLoginPending()
                    view?.navigateTo(NavDestinations.Action.next())
                }

                else -> {
                    if (it is DataResult.Progress) {

                    }
                }
            }
        })
    }

    private fun showUserError() {
        view?.let {
            Snackbar.make(it, R.string.form_invalid, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Checks run in order and stop at the first failure, so at most one problem is flagged per
     * attempt. Text-field problems go on the field's error, while gender and date problems are
     * shown as a toast. Returns true only when every check passes.
     */
    private fun validateUser(user: BasicInfoRequest): Boolean {
        if (!user.isEmailValid()) {
            edtEmail.error = "Not a valid Email ID"
        } else if (!(user.fullName.isNotEmpty() && user.fullName.isNotEmpty())) {
            edtFullName.error = "Full name cannot be empty"
        } else if (user.pinCode.isEmpty() || user.pinCode.length != 6) {
            edtPinCode.error = "Please enter a valid pincode"
        } else if (edtYear.text.isNullOrEmpty() || edtYear.text!!.length != 4) {
            edtYear.error = "Please enter a valid year"
        } else {
            if (user.gender == -1 || spnGender.selectedItem.toString() == "Select your gender") {
                showToast(this, "Please select your gender")
            } else if (user.dob.isEmpty()) {
                showToast(this, "Please enter a valid date")
            } else {
                return true
            }
        }
        return false
    }

    private fun convertToDob() {
        // Build dob as yyyy-mm-dd only when day, month and year carry no errors and day and month
        // are in range
        val day = edtDate.text?.toString()?.toIntOrNull()
        // toIntOrNull turns empty or non-numeric input into null, which makes the dob empty.
        val month = edtMonth.text?.toString()?.toIntOrNull()
        // The day range does not depend on the month, so day 31 with month 2 still produces a dob.
        if (day != null && day in 1..31 && month != null && month in 1..12 &&
                edtDate.error.isNullOrEmpty() && edtMonth.error.isNullOrEmpty() && edtYear.error.isNullOrEmpty()) {
            // Fields are joined exactly as typed, so single-digit day or month entries stay
            // unpadded, e.g. "2024-3-7".
            val dob = "${edtYear.text}-${edtMonth.text}-${edtDate.text}"
            userRequest.dob = dob
        } else {
            // Clearing dob here makes validateUser fail with the date toast, instead of
            // resubmitting a value from an earlier attempt.
            userRequest.dob = ""
        }
    }

    private fun checkIfValidDate(date: String) {
        val dayOfMonth = date.toInt()
        // Example: "07" becomes 7, which is in range, so the error is cleared and focus moves to
        // the month; "45" sets the error and focus stays on the day.
        if (dayOfMonth !in 1..31) {
            edtDate.error = "Not a valid date"
        } else {
            edtDate.error = null
            edtMonth.requestFocus()
        }
    }

    private fun checkIfValidMonth(month: String) {
        val value = month.toInt()
        // Example: "12" passes and moves focus to the year; "13" or "00" sets the error.
        if (value !in 1..12) {
            edtMonth.error = "Not a valid month"
        } else {
            edtMonth.error = null
            edtYear.requestFocus()
        }
    }

    private fun checkIfValidYear(year: String) {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The accepted range is inclusive at both ends; with a current year of Y, any year from
        // Y-100 through Y passes.
        val prevYear = currentYear - 100
        val value = year.toInt()
        if (value !in prevYear..currentYear) {
            edtYear.error = "Not a valid year"
        } else {
            edtYear.error = null
            edtPinCode.requestFocus()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the account chooser's result.
         */
        private const val accountRequestCode = 101
    }
}
