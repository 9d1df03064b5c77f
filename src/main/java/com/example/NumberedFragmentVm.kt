package com.example

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedItemModel
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.NumberedItemModels
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.OnboardingType
import java.util.Locale

/**
 * The screen may be null; every call on it is skipped in that case, so loading and click handling
 * still run without a view.
 */
class NumberedFragmentVm(

    //reference to screen interface
    private val screen: INumberedFragmentVm?,
    val viewProvider: ViewProvider2
) : ViewModel(), GetOnboardingOperation.IGetOnboardingOperation,NumberedItemVm.INumberedItemVm {

    //progress visibility
    val showProgressBar = MutableLiveData<Boolean>()
    //view-models converted from the section's item models
    val numberItems = MutableLiveData<List<NumberedItemVm>>()



    //helper id passed when loading this section
    private var mHelperId: String? = null
    //model representing this section
    private val numberedItemModels = MutableLiveData<NumberedItemModels>()




    //function to load section details and build numbered items view
    fun getData(sectionKey: String?, helperId: String?, sectionEndpoint: String?, sectionPostBody: String?) {
        //set progress to true when we start fetching details
        showProgressBar.value = true
        // Kept so every later navigation from this section passes the same helper id that was used
        // to load it.
        this.mHelperId = helperId
        //make request to fetch this section using helperId
        GetOnboardingOperation(sectionKey, this.mHelperId, sectionEndpoint, sectionPostBody).attachContext(this)
    }



    /**
     *
     * on Model response success
     *update our data source/models
     * convert models into view-models
     * update the live data
     */
    override fun onSuccessGetOnboardingOperation(numberedItemModels: NumberedItemModels) {
        //set progress bar to false
        showProgressBar.value = false
        //building complete numbered item view
        loadComponents(numberedItemModels)
    }

    //function to update the view-model live data
    private fun loadComponents(componentsModel: NumberedItemModels) {
        //set numbered item models using models provided in onSuccess callback
        numberedItemModels.value = componentsModel
        //set title of this section
        screen?.setTitle(componentsModel.title)
        /**
         *
         * returns converted list of components view-models based on components models passed
         *
         */
        fun getComponentViewModels(
            //list of components model for this section
            list: List<NumberedItemModel>
        ) : List<NumberedItemVm> {
            // Numbers shown to the user are one-based and follow list order, so the models [x, y,
            // z] are labelled "1", "2", "3".
            return list.mapIndexed { index, numberedItemModel ->
                NumberedItemVm(this, numberedItemModel, "${index + 1}")
            }
         }
        //using above local function to build list of numbered items
        val numberedItemVms = getComponentViewModels(componentsModel.items)
       //set numbered item view live data
        numberItems.value = numberedItemVms
    }



    //on error callback
    override fun onErrorGetOnboardingOperation() {
        //set progress bar to false
        showProgressBar.value = false
    }


    //on item clicked callback from NumberedItemVm
    override fun onItemClicked(sectionKey: String?, type: String?, sectionEndpoint: String?, sectionUploadEndpoint: String?) {
        // Clicks that arrive before a successful load are dropped, because routing depends on the
        // section type held in the loaded models.
        if (numberedItemModels.value != null) {
            numberedItemModels.value?.type?.let {
                // valueOf throws IllegalArgumentException when the uppercased section type is not
                // an OnboardingType constant, so an unknown type from the response crashes the
                // click instead of being ignored.
                when(OnboardingType.valueOf(it.uppercase(Locale.getDefault()))){
                    OnboardingType.SECTION -> {
                        screen?.openDetailPage(sectionKey,type,mHelperId,sectionEndpoint,sectionUploadEndpoint)
                    }
                    else ->{
                        // Verification is matched without regard to case and only for non-SECTION
                        // types; a null key falls through to the list page.
                        if(sectionKey != null && sectionKey.equals("verification", ignoreCase = true)){
                            screen?.openVerification(sectionKey,type,mHelperId)
                        } else screen?.openListPage(sectionKey,mHelperId)
                    }
                }
            }
        }

    }



    /**
     * Navigation and title callbacks the hosting screen implements; this view-model decides which
     * one to call per clicked item.
     */
    interface INumberedFragmentVm {
        fun openDetailPage(sectionKey: String?, type: String?, helperId: String?, sectionEndpoint: String?, sectionUploadEndpoint: String?)
        fun openListPage(sectionKey: String?,helperId: String?)
        fun openVerification(sectionKey: String?, type: String?,helperId: String?)
        fun setTitle(title: String)
    }


}
