/*
 * Shows a bottom sheet that reads a sheet tag and a parcelable model from its arguments, hands the
 * model to its view model, and relays the view model's events to a click listener. onCreate loads
 * the arguments, registers the observers, then pushes the model. onAttach picks the listener: one
 * set through setClickListener overrides the parent fragment, which overrides the host context;
 * onDetach clears both. Counter events add a counter view to the card's constraint layout at
 * runtime, and showAllowingStateLoss adds the sheet with a state-loss-tolerant commit.
 */
package com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment

import analytics.baseClasses.UCBindingBottomSheetDialogFragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.example.DimensionUtils
import com.example.ErrorLogger
import com.example.R
import com.example.ViewModelHelper
import com.example.playSound as playSoundFromResources
import com.example.vibrate as vibratePhone
import com.welbevia.loki.widgets.atoms.LokiCounter
import com.example.LokiCounterDataModel
import com.example.BoldCardActionBinding as FragmentGenericVdlBottomsheetBinding

open class GenericVDLBottomSheet : UCBindingBottomSheetDialogFragment<FragmentGenericVdlBottomsheetBinding, GenericVDLBottomSheetVM>() {
    private var genericVdlBsModel: GenericVDLBottomSheetModel? = null
    var customClickListener: IGenericVdlBottomSheetClickListener? = null
    /**
     * Holds the listener set through setClickListener, so that onAttach can give it precedence
     * again after checking the context and parent fragment.
     */
    var mClickListener: IGenericVdlBottomSheetClickListener? = null
    /**
     * Used as the tag whenever the arguments carry none.
     */
    private var sheetTag: String = "default_tag"

    companion object {
        @JvmStatic
        fun newInstance(sheetTag: String, genericVDLBottomSheetModel: GenericVDLBottomSheetModel) = GenericVDLBottomSheet().apply {
            arguments = Bundle().apply {
                putString("sheet_tag", sheetTag)
                putParcelable("generic_VDL_bs_model", genericVDLBottomSheetModel)
            }
        }
    }

    /**
     * Writes to both the arguments bundle and the fields, so initData reads the new values back if
     * the fragment is recreated. With null arguments, the bundle writes are skipped but the fields
     * and view model are still updated.
     */
    fun updateData(sheetTag: String, genericVDLBottomSheetModel: GenericVDLBottomSheetModel) {
        arguments?.putString("sheet_tag", sheetTag)
        this.sheetTag = sheetTag
        arguments?.putParcelable("generic_VDL_bs_model", genericVDLBottomSheetModel)
        genericVdlBsModel = genericVDLBottomSheetModel
        viewModel.setBottomSheetModel(genericVDLBottomSheetModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setObservers()
        // The model may be null if the arguments lacked it, and it is passed on unchanged.
        viewModel.setBottomSheetModel(genericVdlBsModel)
    }

    private fun initData() {
        genericVdlBsModel = arguments?.getParcelable("generic_VDL_bs_model")
        // The default covers a missing key, and the elvis covers null arguments.
        sheetTag = arguments?.getString("sheet_tag", "default_tag") ?: "default_tag"
    }

    open fun setObservers() {
        viewModel.primaryClickEvent().observe(this, Observer {
            customClickListener?.onBottomSheetButtonClicked(this, sheetTag, it)
        })

        // Secondary click events reach the listener as onTimerFinished.
        viewModel.secondaryClickEvent().observe(this, Observer {
            customClickListener?.onTimerFinished(this, sheetTag, it)
        })

        viewModel.cancelableEvent().observe(this, Observer {
            super.setCancelable(it)
        })

        viewModel.counterDataModelEvent().observe(this, Observer {
            it?.let {
                addCounterButton(it)
            }
        })

        viewModel.valueChangeEvent().observe(this, Observer {
            customClickListener?.onCounterValueChange(it)
        })

        viewModel.dismissEvent().observe(this, Observer {
            // Allowing state loss keeps a dismiss that arrives after the host saved its state from
            // throwing.
            dismissAllowingStateLoss()
        })
        viewModel.soundEvent().observe(this, Observer {
            it?.let {
                playSoundAndVibratePhone(it)
            }
        })
    }

    fun playSoundAndVibratePhone(soundType : String) {
        // When detached, context is null and neither sound nor vibration happens.
        context?.let { context ->
            playSoundFromResources(context, soundType)
            context.vibratePhone()
        }
    }
    override fun createViewModel(): GenericVDLBottomSheetVM = ViewModelHelper.getViewModel(this, GenericVDLBottomSheetVM::class.java)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Later checks overwrite earlier ones, giving explicit listener over parent fragment over
        // host context.
        if (context is IGenericVdlBottomSheetClickListener)
            customClickListener = context
        if (parentFragment is IGenericVdlBottomSheetClickListener)
            customClickListener = parentFragment as IGenericVdlBottomSheetClickListener
        if (mClickListener != null)
            customClickListener = mClickListener
    }

    override fun onDetach() {
        super.onDetach()
        mClickListener = null
        customClickListener = null
    }

    fun setClickListener(clickListener: IGenericVdlBottomSheetClickListener) {
        mClickListener = clickListener
        customClickListener = clickListener
    }

    override fun getLayout(): Int = R.layout.fragment_generic_vdl_bottomsheet

    // Places the counter below the text stack and above the action buttons.
    private fun addCounterButton(counterDataModel: LokiCounterDataModel) {
        val rootView: ConstraintLayout = binding.card.boldCardRootVew
        val counter: LokiCounter = LokiCounter(context)
        counter.let { counter ->
            counter.setDataModel(counterDataModel)
            counter.id = View.generateViewId()
            val params: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only the top margin is set, to 13dp; the other sides keep the defaults of the fresh
            // params.
            params.setMargins(params.leftMargin, DimensionUtils.dpToPx(context, 13), params.rightMargin, params.bottomMargin)
            counter.layoutParams = params
            rootView.addView(counter)
        }
        val constraintSet: ConstraintSet = ConstraintSet()
        // Cloning after addView means the set already includes the counter's generated id.
        constraintSet.clone(rootView)
        counter.let {
            constraintSet.connect(it.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
            constraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
            // Without a text stack the counter gets no top constraint.
            binding.card.textStack?.let {
                constraintSet.connect(counter.id, ConstraintSet.TOP, it.id, ConstraintSet.BOTTOM)
            }
            // Re-anchoring the buttons under the counter pushes them down, giving text stack, then
            // counter, then buttons.
            binding.card.rightButton?.let {
                constraintSet.connect(it.id, ConstraintSet.TOP, counter.id, ConstraintSet.BOTTOM)
            }
            binding.card.leftButton?.let {
                constraintSet.connect(it.id, ConstraintSet.TOP, counter.id, ConstraintSet.BOTTOM)
            }
        }
        constraintSet.applyTo(rootView)
    }

    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // A null tag adds the sheet without a tag, so it cannot be found by tag later.
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            // A failed show is logged and otherwise ignored, so callers get no signal.
            ErrorLogger.logException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
