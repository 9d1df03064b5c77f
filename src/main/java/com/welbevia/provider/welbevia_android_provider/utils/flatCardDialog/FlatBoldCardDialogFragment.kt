/*
 * Shows a dialog holding one bold card, built from a parcelable model and a cancel flag passed in
 * fragment arguments. newInstance stores both; onCreateView reads them back and onViewCreated
 * passes the model to updateFlatBoldCardDataModel, which maps it with two button callbacks and
 * binds it to the card view. Each button click forwards that button's click data to the listener
 * and dismisses the dialog. The listener is taken from the parent fragment or host context on
 * attach and cleared on detach.
 */
package com.welbevia.provider.welbevia_android_provider.utils.flatCardDialog

import analytics.baseClasses.UCDialogFragment
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ActionCardMapper
import com.example.AppResources
import com.welbevia.designcomponents.genericModels.ClickData
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.loki.widgets.components.FlatBoldCardView

class FlatBoldCardDialogFragment : UCDialogFragment() {

    interface IFlatBoldCardDialogFragment {
        fun onFlatBoldCardDialogCancel()
        fun handleFlatBoldCardDialogClick(clickData: ClickData?)
    }

    companion object {
        fun newInstance(
            genericFlatCardDataModel: GenericFlatBoldCardViewDataModel,
            isCancellable: Boolean?
        ): FlatBoldCardDialogFragment {
            return FlatBoldCardDialogFragment().apply {
                val bundle = Bundle()
                // A null flag is stored as false, so the dialog is cancelable only when true is
                // passed.
                bundle.putBoolean("IS_CANCELLABLE", isCancellable == true)
                bundle.putParcelable("FLAT_CARD_DATA_MODEL", genericFlatCardDataModel)
                arguments = bundle
            }
        }
    }
    private var mGenericFlatBoldCardViewDataModel: GenericFlatBoldCardViewDataModel? = null
    private var listener: IFlatBoldCardDialogFragment? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (parentFragment as? IFlatBoldCardDialogFragment)?.let { setListener(it) }
        (context as? IFlatBoldCardDialogFragment)?.let {
            setListener(it)
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    fun setListener(listener: IFlatBoldCardDialogFragment) {
        this.listener = listener
    }

    fun updateFlatBoldCardDataModel(model: GenericFlatBoldCardViewDataModel) {
        mGenericFlatBoldCardViewDataModel = model
        val flatBoldCardViewDataModel = ActionCardMapper.map(model,
            {
                listener?.handleFlatBoldCardDialogClick(model.primaryButton?.clickData)
                // Allowing state loss lets the click still dismiss the dialog after the host has
                // saved its state.
                dismissAllowingStateLoss()
            },
            {
                listener?.handleFlatBoldCardDialogClick(model.secondaryButton?.clickData)
                dismissAllowingStateLoss()
            })
        // Before the view exists this lookup finds nothing, so only the model field changes and no
        // card is bound.
        view?.findViewById<FlatBoldCardView>(AppResources.id.flat_bold_card)?.setDataModel(flatBoldCardViewDataModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.apply {
            mGenericFlatBoldCardViewDataModel = getParcelable("FLAT_CARD_DATA_MODEL")
            isCancelable = getBoolean("IS_CANCELLABLE")
        }
        return inflater.inflate(AppResources.layout.flat_card_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mGenericFlatBoldCardViewDataModel?.let { updateFlatBoldCardDataModel(it) }
    }

    override fun onCancel(dialog: DialogInterface) {
        listener?.onFlatBoldCardDialogCancel()
        super.onCancel(dialog)
    }
}
