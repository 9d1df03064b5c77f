/*
 * Shows acknowledgement content in a dialog and reports the user's acknowledgement back to the
 * host. getInstance packs the content, lock id and cancelable flag into arguments, which later
 * steps read lazily. The view model is built from that content, with this dialog as its
 * acknowledgement listener. onAttach picks the host to notify, and onAcknowledged forwards the
 * result, removes the screen-lock entry and closes the dialog.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.ongoingfragments.proack

import analytics.baseClasses.UCBindingDialogFragment
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.example.BulletItemVm
import com.example.ClosableViewModel
import com.example.IProAcknowledgementDialogVm
import com.example.ProAcknowledgementDialogVm
import com.example.ProAcknowledgementDialogVmFactory
import com.example.R
import com.example.ScreenLockManager
import com.example.ViewProvider2
import com.example.ViewModelHelper
import com.example.ProAcknowledgementBinding
import models.ProAcknowledgementContent

class ProAcknowledgementDialog : UCBindingDialogFragment<ProAcknowledgementBinding, ProAcknowledgementDialogVm>(), IProAcknowledgementDialogVm {

  /**
   * Null when the arguments lack the "dialog" entry; the view model factory receives that null as
   * is.
   */
  private val model: ProAcknowledgementContent? by lazy {
    arguments?.getParcelable<ProAcknowledgementContent>("dialog")
  }

  private val lockId: Int by lazy {
    // Missing arguments give 0, the same value getInstance uses by default.
    arguments?.getInt(LOCK_ID) ?: 0
  }

  private var callback: IProAcknowledgementDialog? = null

  override fun getLayout(): Int = R.layout.layout_pro_acknowledgement

  override fun createViewModel(): ProAcknowledgementDialogVm = ViewModelHelper.getViewModel<ProAcknowledgementDialogVm>(
    this,
    ProAcknowledgementDialogVm::class.java,
    ProAcknowledgementDialogVmFactory(
      model,
      this,
      object : ViewProvider2 {
        override fun getLifecycleOwner(): LifecycleOwner = this@ProAcknowledgementDialog

        // Bullet items use the bullet row layout, everything else is a button
        override fun getLayout(model: Class<out ClosableViewModel>): Int {
          // Exact class match, so a subclass of BulletItemVm would get the button layout.
          return if (model == BulletItemVm::class.java) {
            R.layout.item_bullet_list
          } else {
            R.layout.layout_custom_button
          }
        }
      }
    )
  )

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is IProAcknowledgementDialog) {
      callback = context
    }
    // Checked after the context, so a parent fragment that implements the interface replaces an
    // implementing activity.
    val parent = parentFragment
    if (parent is IProAcknowledgementDialog) {
      callback = parent
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Without arguments the dialog cannot be cancelled.
    isCancelable = arguments?.getBoolean(IS_CANCELABLE) ?: false
  }

  override fun onAcknowledged(content: ArrayList<String>) {
    callback?.onAcknowledged(content)
    // Runs after the host is notified; the lock id is the one passed to getInstance.
    ScreenLockManager.getInstance().removeCallback(lockId)
    dismissAllowingStateLoss()
  }

  companion object {
    private const val IS_CANCELABLE = "is_cancelable"
    private const val LOCK_ID = "lock_id"

    @JvmStatic
    fun getInstance(model: ProAcknowledgementContent, isCancellable: Boolean, lockId: Int = 0): ProAcknowledgementDialog {
      val dialog = ProAcknowledgementDialog()
      val bundle = Bundle()
      // The key must match the one read by the lazy model property.
      bundle.putParcelable("dialog", model)
      bundle.putInt(LOCK_ID, lockId)
      bundle.putBoolean(IS_CANCELABLE, isCancellable)
      dialog.arguments = bundle
      return dialog
    }
  }

  interface IProAcknowledgementDialog {
    fun onAcknowledged(content: ArrayList<String>)
  }

}
