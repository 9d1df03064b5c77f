package com.example

import androidx.lifecycle.MutableLiveData

import com.welbevia.provider.welbevia_android_provider.genericfragments.vdlfragment.GenericVDLBottomSheetModel

class SlotItemVm(
    val model: CalendarSlotModel,
    val screen: ISlotItemVm
) : ClosableViewModel {
    private val icon: MutableLiveData<LokiIconModel> = MutableLiveData()
    private val festiveIconVisibility: MutableLiveData<Boolean> = MutableLiveData(false)
    val selected: MutableLiveData<Boolean> = MutableLiveData()
    /** The slot as a card, where a list shows slots as cards (item_slot_item); the calendar slot model carries no card, so it stays empty and that card hidden. */
    val data: MutableLiveData<CardState> = MutableLiveData()


    init {
        // A slot with a booking starts selected even if the model's own flag is false.
        selected.value = model.selected || model.hasBooking
        model.lokiIcon?.let {
            icon.value = ActionCardMapper.map(it)
            festiveIconVisibility.value = true
        }
    }

    val onSlotItemClicked: () -> Unit = onClick@{
        // Stamped on every click, booked slot or not, so each click updates the slot's marking
        // order.
        model.markingOrder = System.currentTimeMillis()
        if (model.hasBooking) {
            screen.onBookingSlotClicked()
        } else {
            // An unselected slot with a confirmation nudge asks the screen to confirm first
            model.confirmNudge?.let {
                // A null selected value would throw here; init always sets it, so a slot with a
                // nudge is only confirmed while unselected.
                if (!(selected.value as Boolean)) {
                    // The screen gets the live selected state and sets it after confirming; no
                    // state-changed callback fires on this path.
                    screen.showSlotConfirmBottomSheet(it, selected)

                    return@onClick
                }
            }
            selected.value = selected.value?.not()
            screen.onSlotStateChanged()
        }
    }

    interface ISlotItemVm {
        fun showSlotConfirmBottomSheet(
            bottomSheet: GenericVDLBottomSheetModel,
            selected: MutableLiveData<Boolean>
        )

        fun onSlotStateChanged()

        fun onBookingSlotClicked()
    }
}
