package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.testframework.models.AnswerOptionModel;
import com.welbevia.provider.welbevia_android_provider.training.scheduling.ScheduleModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import models.GenericLokiToastDataModel;

/**
 * The training schedule screen: loads the event's slots, lets the provider pick one (the button
 * is enabled once a slot is picked) and books the picked slot. A slot's radio button id is its position.
 */
public class TrainingViewModel extends ViewModel implements GetScheduleOperation.IGetScheduleOperation, PostScheduleOperation.IPostScheduleOperation {
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private final MutableLiveData<ScheduleModel> schedule = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<SingleChoiceVm>> options = new MutableLiveData<>();
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    /**
     * -1 means nothing is picked; any other value is an index into options.
     */
    private int pickedSlot = -1;

    /**
     * A slot's radio id is its position, so a negative id (nothing checked) disables the button.
     */
    private final Function1<Integer, Unit> pickSlot = position -> {
        pickedSlot = position;
        enabled.setValue(position >= 0);
        return Unit.INSTANCE;
    };

    private final Function0<Unit> onScheduleClick = () -> {
        ArrayList<SingleChoiceVm> list = options.getValue();
        ScheduleModel model = schedule.getValue();
        // Booking needs loaded slots, a loaded schedule and a pick inside the list. Otherwise the
        // click does nothing.
        if (list != null && model != null && pickedSlot >= 0 && pickedSlot < list.size()) {
            loading.setValue(true);
            String eventId = model.getEventId();
            // A null event id is sent as "".
            new PostScheduleOperation(eventId == null ? "" : eventId, list.get(pickedSlot).getAnswerOptionModel().getAnswerId()).attachContext(this);
        }
        return Unit.INSTANCE;
    };

    public void loadSchedule() {
        loading.setValue(true);
        new GetScheduleOperation().attachContext(this);
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ScheduleModel> getSchedule() {
        return schedule;
    }

    public MutableLiveData<ArrayList<SingleChoiceVm>> getOptions() {
        return options;
    }

    public MutableLiveData<Boolean> getEnabled() {
        return enabled;
    }

    public Function1<Integer, Unit> getPickSlot() {
        return pickSlot;
    }

    public Function0<Unit> getOnScheduleClick() {
        return onScheduleClick;
    }

    @Override
    public void onSuccessGetScheduleOperation(ScheduleModel scheduleModel) {
        loading.setValue(false);
        // The schedule is stored even when the answer is null, and the slot list then stays empty.
        schedule.setValue(scheduleModel);
        ArrayList<SingleChoiceVm> list = new ArrayList<>();
        if (scheduleModel != null && scheduleModel.getSlots() != null) {
            for (AnswerOptionModel slot : scheduleModel.getSlots()) {
                list.add(new SingleChoiceVm(slot));
            }
        }
        // New slots reset the pick, because an old position could point at another slot or past
        // the end.
        pickedSlot = -1;
        enabled.setValue(false);
        options.setValue(list);
    }

    @Override
    public void onErrorGetScheduleOperation() {
        // A failed load keeps the slots already shown.
        loading.setValue(false);
    }

    @Override
    public void onSuccessPostScheduleOperation(boolean isSuccess, String message, GenericLokiToastDataModel successMessage) {
        // Only the loading flag changes here; the slots and the pick stay as they were.
        loading.setValue(false);
    }

    @Override
    public void onErrorPostScheduleOperation() {
        loading.setValue(false);
    }
}
