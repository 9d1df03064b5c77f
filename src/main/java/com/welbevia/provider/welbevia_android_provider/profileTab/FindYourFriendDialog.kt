package com.welbevia.provider.welbevia_android_provider.profileTab

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.R
import findFriends.FindFriendsActivity

/**
 * The find-your-friends pop-up: asks for the contacts permission. Once it is granted the pop-up
 * closes, and the friend list opens when openFriendList is set. A compulsory pop-up has no close.
 */
class FindYourFriendDialog : DialogFragment() {

    companion object {
        const val TAG = "FindYourFriendDialog"
        /**
         * The request code sent with the permission request is the one checked in
         * onRequestPermissionsResult.
         */
        private const val CONTACTS_REQUEST_CODE = 101

        @JvmStatic
        fun newInstance(isCompulsory: Boolean, source: String, openFriendList: Boolean) = FindYourFriendDialog().apply {
            // The flags live in the arguments so a recreated dialog keeps them.
            arguments = Bundle().apply {
                putBoolean("is_compulsory", isCompulsory)
                putString("source", source)
                putBoolean("open_friend_list", openFriendList)
            }
        }
    }

    fun showDialog(manager: FragmentManager, tag: String) {
        // Showing after the state is saved would throw, so the dialog is skipped then.
        if (!manager.isStateSaved) show(manager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.find_your_friend_dialog, container, false)
        val isCompulsory = arguments?.getBoolean("is_compulsory") ?: false
        // A compulsory pop-up cannot be closed by back, an outside tap or the close icon. It stays
        // until the permission is granted.
        isCancelable = !isCompulsory
        view.findViewById<View>(R.id.action)?.setOnClickListener {
            // Asking through the fragment sends the result to this dialog's
            // onRequestPermissionsResult.
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), CONTACTS_REQUEST_CODE)
        }
        val close = view.findViewById<View>(R.id.ic_close)
        close?.visibility = if (isCompulsory) View.GONE else View.VISIBLE
        close?.setOnClickListener { dismissAllowingStateLoss() }
        return view
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only READ_CONTACTS is asked for, so the first result decides. On denial or an empty
        // result the pop-up stays open.
        if (requestCode == CONTACTS_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (arguments?.getBoolean("open_friend_list") == true) {
                // The friend list opens before the dismiss and carries on the pop-up's source.
                startActivity(Intent(context, FindFriendsActivity::class.java)
                    .putExtra("source", arguments?.getString("source")))
            }
            dismissAllowingStateLoss()
        }
    }
}
