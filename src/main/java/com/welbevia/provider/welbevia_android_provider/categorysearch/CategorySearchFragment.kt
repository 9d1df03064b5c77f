/*
 * Lets the user pick a category and hands the chosen key back to the hosting activity as its
 * result. The view model is built through a factory that maps each row model class to a layout,
 * and it calls back into this fragment through the ICategorySearchFragmentVm methods for progress,
 * selection, empty selection and the back-dialog model. Arguments written by getInstance are read
 * lazily when the view model is created. Back presses go through wrapperBackPressed, which either
 * shows the dialog stored by setBackModel or cancels and closes the activity.
 */
package com.welbevia.provider.welbevia_android_provider.categorysearch

import analytics.baseClasses.UCBindingFragment
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.example.AnalyticsEventLogger
import com.example.AppResources
import com.example.CategoryItemVm
import com.example.CategorySearchFragmentVm
import com.example.CategorySearchFragmentVmFactory
import com.example.ClosableViewModel
import com.example.DimensionConverter
import com.example.IFragmentWrapperBackPressed
import com.example.IconModel
import com.example.LokiToast
import com.example.ProviderCommunications
import com.example.SearchHeaderBindingBase
import com.example.ViewModelHelper
import com.example.ViewProvider2
import com.welbevia.provider.welbevia_android_provider.categorysearch.Models.DialogModel
import widget.UCCustomButton
import widget.utils.PhotoUtils

class CategorySearchFragment : UCBindingFragment<SearchHeaderBindingBase, CategorySearchFragmentVm>()
        , CategorySearchFragmentVm.ICategorySearchFragmentVm
        , IFragmentWrapperBackPressed
{
    companion object {
        /**
         * Extra key under which categorySelected puts the chosen category key in the result
         * intent.
         */
        const val SELECTED_CATEGORY = "selected_category"
        const val REFERRALS_SCREEN = "referral"
        const val ONBOARDING_SCREEN = "onboarding"
        const val CATEGORY_SEARCH_FRAGMENT_CODE = 1111

        /**
         * The argument keys written here must match the ones the lazy properties below read back,
         * or those properties fall back to their defaults.
         */
        fun getInstance(source: String?, token: String?, isBottomSheet: Boolean = false) = CategorySearchFragment().also {

            val bundle = Bundle()

            bundle.putString("source",source)
            bundle.putString("token",token)
            bundle.putBoolean("is_bottom_sheet",isBottomSheet)

            it.arguments = bundle
        }
    }

    override fun createViewModel(): CategorySearchFragmentVm {
        return ViewModelHelper.getViewModel(
            this, CategorySearchFragmentVm::class.java,
            CategorySearchFragmentVmFactory(
                this,object : ViewProvider2 {

                    // Uses exact class equality, so IconModel gives the heading row and
                    // CategoryItemVm gives the item row. A subclass of either, like any other
                    // model, falls through to the separator layout.
                    override fun getLayout(modelClass: Class<out ClosableViewModel>): Int {

                        return when(modelClass){

                            IconModel::class.java-> AppResources.layout.category_heading

                            CategoryItemVm::class.java-> AppResources.layout.item_category

                            else -> AppResources.layout.item_category_seperator

                        }

                    }

                    // The fragment itself is the lifecycle owner the view model's rows observe
                    // with.
                    override fun getLifecycleOwner(): LifecycleOwner? {
                        return this@CategorySearchFragment
                    } },
                source,
                token,
                isBottomSheet
            )
        )
    }

    override fun getLayout(): Int = AppResources.layout.fragment_category_search

    // Read on first access, which happens when createViewModel passes it to the factory. A missing
    // argument or missing bundle gives an empty string.
    private val source:String by lazy { arguments?.getString("source") ?: "" }

    private val token:String by lazy { arguments?.getString("token") ?: "" }

    // Gives false both when the bundle is null and when the key is absent.
    private val isBottomSheet:Boolean by lazy { arguments?.getBoolean("is_bottom_sheet") ?: false  }

    override fun showProgressBar() {
        showProgressDialog()
    }
    override fun hideProgressBar() {
        hideProgressDialog()
    }

    // Sets RESULT_OK with the key under SELECTED_CATEGORY, then finishes. If the fragment is
    // already detached, no result is set and nothing is closed.
    override fun categorySelected(selectedCategoryKey: String) {

        AnalyticsEventLogger.logValue("login_signup_flow_select_category_category_select_page_clicked",selectedCategoryKey)

        if(activity!= null) {
            val resultIntent = Intent()
            resultIntent.putExtra(SELECTED_CATEGORY,selectedCategoryKey)
            activity!!.setResult(Activity.RESULT_OK,resultIntent)
        }

        if(activity!= null) {
            activity!!.finish()
        }
    }

    override fun onNoCategorySelected() {

        // A remote text for this key wins, and the local string resource is the fallback.
        val textMsg: String = ProviderCommunications.getTextOrDefault("select_category_to_continue", getString(AppResources.string.select_category_to_continue))
        DimensionConverter.getInstance(context)
        if (activity != null) {
            LokiToast.makeText(activity!!, textMsg, Toast.LENGTH_SHORT, "icon_warning",
                    "danger_base").show()
        }


    }

    var mBackdialog: DialogModel? = null
    // Installs the header toolbar as the support action bar with a back icon, so the host must be
    // an AppCompatActivity or the cast throws. The stored model is only read later by
    // wrapperBackPressed, and a null model there means back closes at once.
    override fun setBackModel(backdialog: DialogModel?) {

        binding.headerView.mToolBar.setNavigationIcon(AppResources.drawable.ic_back_loki_interaction_base)
        (activity as AppCompatActivity).setSupportActionBar(binding.headerView.mToolBar)
        val supportActionBar = (activity as AppCompatActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
        mBackdialog =backdialog

    }

    // Builds and shows the dialog only when imageUrl is non-null; otherwise nothing happens. The
    // icon_dialog layout must contain every id looked up here, since each lookup is
    // force-unwrapped.
    private fun showBackDialog(dialog:DialogModel){
        val builder = AlertDialog.Builder(activity)
        dialog.imageUrl?.let {

            val dialogView = layoutInflater.inflate(AppResources.layout.icon_dialog, null)
            builder.setView(dialogView)
            dialogView.findViewById<TextView>(AppResources.id.title)!!.text = dialog.title
            dialogView.findViewById<TextView>(AppResources.id.description)!!.text = dialog.description
            val alertDialog = builder.create()

            val button = dialogView.findViewById<UCCustomButton>(AppResources.id.btn_ack)!!
            // The acknowledge button only dismisses the dialog, leaving the user on the category
            // screen.
            button.setText(dialog.ackText)

            button.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    alertDialog.dismiss()
                }

            })

            val negativeButton = dialogView.findViewById<UCCustomButton>(AppResources.id.btn_cancel)!!
            negativeButton.setText(dialog.cancelText)

            // The cancel button closes the activity with RESULT_OK but no SELECTED_CATEGORY extra,
            // so the caller gets OK without a key.
            negativeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    alertDialog.dismiss()
                    if(activity != null){
                        activity!!.setResult(Activity.RESULT_OK)
                    }
                    if(activity != null){
                        activity!!.finish()
                    }

                }

            })
            val icon = dialogView.findViewById<ImageView>(AppResources.id.dialog_imageview)!!
            // Loads the image from imageUrl into the icon, fitted to centre, and shows the loader
            // drawable until it arrives.
            PhotoUtils.loadFitCenterWithPlaceHolder(activity, icon, it, AppResources.drawable.loader)
            alertDialog.show()
        }

    }


    // Always returns true, so this fragment handles back itself. When mBackdialog has a null
    // imageUrl, back cancels and closes the activity as if no dialog were set.
    override fun wrapperBackPressed(): Boolean {


            AnalyticsEventLogger.logSource("category_selection_click_back_clicked",source)
            val backDialog = mBackdialog
            if (backDialog != null && backDialog.imageUrl != null) {
                showBackDialog(backDialog)
            } else {
                if(activity != null){
                    activity!!.setResult(Activity.RESULT_CANCELED)
                }
                if(activity != null){
                    activity!!.finish()
                }
            }
        return true



    }
    override fun onStart() {
        // Logged every time the fragment starts, including on return from the background, tagged
        // with the source argument.
        AnalyticsEventLogger.logSource("category_selection_category_selection_view",source)
        super.onStart()
    }
}
