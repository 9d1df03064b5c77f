package com.welbevia.provider.welbevia_android_provider.recharge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.FlatBoldCardViewDataModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.loki.widgets.components.FlatBoldCardView

/**
 * A bottom sheet showing one bold card; the card's buttons carry their own actions. The model may
 * be set before the sheet is shown (it is applied when the view is made) or while it is open.
 */
class BoldCardBottomSheet : BottomSheetDialogFragment() {

    private var dataModel: FlatBoldCardViewDataModel? = null
    private var cardView: FlatBoldCardView? = null

    companion object {
        val TAG = "BoldCardBottomSheet"

        @JvmStatic
        fun newInstance(): BoldCardBottomSheet = BoldCardBottomSheet()

        @JvmStatic
        fun tag(): String = TAG
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FlatBoldCardView(inflater.context)
        cardView = view
        // Applies a model that was set before the view existed; null if none was set.
        view.setDataModel(dataModel)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that later setDataModel calls only store the model for the next view and
        // never touch a destroyed one.
        cardView = null
    }

    fun setDataModel(model: FlatBoldCardViewDataModel?) {
        dataModel = model
        // While the sheet is open, the card changes at once; otherwise the model waits for
        // onCreateView.
        cardView?.setDataModel(model)
    }
}
