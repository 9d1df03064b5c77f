/*
 * Shows a bottom sheet holding a single flat bold action card and passes taps on its two buttons
 * to a listener. newInstance stores the card model in the fragment arguments and attaches the
 * listener. onCreateView inflates the layout, then initViews finds the card and sends it the
 * stored model through updateData. updateData and updateProgress act only once the view exists,
 * because flatBoldCardView stays null until initViews runs.
 */
package com.welbevia.provider.welbevia_android_provider.training.v2.practicalassessment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.AppResources
import com.example.ActionCardMapper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel
import com.welbevia.loki.widgets.components.FlatBoldCardView

class PracticalAssessmentBottomSheet : BottomSheetDialogFragment() {
    private lateinit var rootView: View

    private var flatBoldCardView: FlatBoldCardView? = null

    private var listener: IPracticalAssessmentBottomSheet? = null

    fun setListener(listener: IPracticalAssessmentBottomSheet?) {
        this.listener = listener
    }

    companion object {
        fun newInstance(
            genericFlatBoldCardViewDataModel: GenericFlatBoldCardViewDataModel,
            listener: IPracticalAssessmentBottomSheet?
        ): PracticalAssessmentBottomSheet {

            val practicalAssessmentBottomSheet = PracticalAssessmentBottomSheet()
            val bundle = Bundle()
            // The cast throws if the model does not implement Parcelable; this key must match the
            // one read back in initViews.
            bundle.putParcelable("flat_card_model", genericFlatBoldCardViewDataModel as Parcelable)
            practicalAssessmentBottomSheet.arguments = bundle
            practicalAssessmentBottomSheet.setListener(listener)
            return practicalAssessmentBottomSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        rootView = inflater.inflate(
            AppResources.LayoutIds.practical_assessment_bottom_sheet,
            container,
            false
        )
        initViews()
        return rootView
    }

    private fun initViews() {
        flatBoldCardView = rootView.findViewById(AppResources.ViewIds.flat_action_card)
        // With no arguments or no stored model, updateData is not called and the card gets no data
        // here.
        arguments?.let {
            val flatBoldCardViewDataModel = it.get("flat_card_model")

            if (flatBoldCardViewDataModel != null) {
                updateData(flatBoldCardViewDataModel as GenericFlatBoldCardViewDataModel)
            }
        }
    }

    fun updateData(genericFlatBoldCardViewDataModel: GenericFlatBoldCardViewDataModel) {
        // The left-button handler is passed before the right one, so the left button reaches
        // onSecondaryCtaClicked and the right button reaches onPrimaryCtaClicked.
        flatBoldCardView?.setDataModel(
            ActionCardMapper.map(
                genericFlatBoldCardViewDataModel,
                { handleLeftButtonClick() },
                { handleRightButtonClick() })
        )
    }

    private fun handleRightButtonClick() {
        listener?.onPrimaryCtaClicked()
    }

    private fun handleLeftButtonClick() {
        listener?.onSecondaryCtaClicked()
    }

    fun updateProgress(progress: Float?) {
        // A null progress skips setProgress, so the card keeps whatever progress it already shows.
        progress?.let {
            flatBoldCardView?.setProgress(it)
        }
    }

    /**
     * Implemented by the host to react to the card's buttons; both calls are skipped when no
     * listener has been set.
     */
    interface IPracticalAssessmentBottomSheet {
        fun onSecondaryCtaClicked()
        fun onPrimaryCtaClicked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
