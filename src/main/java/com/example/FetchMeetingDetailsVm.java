/*
 * Backs a meeting-details screen that opens with a centered card holding the given message and a
 * progress bar, then creates a PostOnlineMeetingDetailsOperation with itself attached as the
 * operation's context. The operation reports back through the two interface callbacks. A response
 * with a meeting config is published to meetingConfigLiveData. A response without a config but
 * with a card replaces the loading card and is logged. An error sets the close-screen flag and is
 * logged. Observers read all three LiveData fields through the getters.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welbevia.designcomponents.genericModels.GenericFlatBoldCardViewDataModel;
import com.welbevia.designcomponents.genericModels.GenericTextModel;
import com.welbevia.loki.widgets.components.TextStack;
import com.welbevia.loki.widgets.models.ProgressbarSize;
import com.welbevia.provider.welbevia_android_provider.training.v2.fetchmeetingdetails.model.MeetingDetailsDataModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import meeting.model.MeetingConfigDataModel;

public final class FetchMeetingDetailsVm extends ViewModel
        implements PostOnlineMeetingDetailsOperation.IPostOnlineMeetingDetailsOperation {

  private final String message;

  private final MutableLiveData<MeetingConfigDataModel> meetingConfigLiveData =
      new MutableLiveData<>();
  /**
   * Holds the loading card built in the constructor until a config-less response carrying a card
   * replaces it.
   */
  private final MutableLiveData<FlatBoldCardViewDataModel> flatBoldCardLiveDataModel =
      new MutableLiveData<>();
  /**
   * Set to true on an error, or when the action of a card mapped from the response is invoked.
   */
  private final MutableLiveData<Boolean> closeScreenLiveData = new MutableLiveData<>();

  public FetchMeetingDetailsVm(String message) {
    this.message = message;
    List lokiChildren = new ArrayList<>();
    // The trailing int arguments (69, 54) are Kotlin default-argument masks
    LokiTextViewDataModel lokiTextViewDataModel =
        new LokiTextViewDataModel(
            null,
            "black_base",
            null,
            "regular",
            "xlarge",
            message,
            null, 69, null);
    // The message text is the only child of the card's text stack.
    lokiChildren.add(lokiTextViewDataModel);
    ListModel listModel =
        new ListModel(
            100f,
            0f,
            "interaction_base",
            "interaction_light",
            ProgressbarSize.MEDIUM,
            true,
            null,
            null,
            null);
    // LiveData.setValue must run on the main thread, so this ViewModel has to be constructed
    // there.
    flatBoldCardLiveDataModel.setValue(
        new FlatBoldCardViewDataModel(null, TextStack.TextStackGravity.CENTER, lokiChildren, null, null, listModel));
    // The loading card is published first, so it is already in place whenever a callback arrives;
    // the operation instance itself is not kept in a field.
    new PostOnlineMeetingDetailsOperation().attachContext(this);
  }

  public final MutableLiveData<MeetingConfigDataModel> getMeetingConfigLiveData() {
    return meetingConfigLiveData;
  }

  public final MutableLiveData<FlatBoldCardViewDataModel> getFlatBoldCardLiveDataModel() {
    return flatBoldCardLiveDataModel;
  }

  public final MutableLiveData<Boolean> getCloseScreenLiveData() {
    return closeScreenLiveData;
  }

  @Override
  public void onErrorOnlineMeetingDetailsOperation(String message) {
    // The screen is closed before logging, and the logged value may be null when the operation had
    // no error object.
    closeScreenLiveData.setValue(true);
    AnalyticsEventLogger.logValue("fetch_meeting_details_error_loaded", message);
  }

  @Override
  public void onSuccessOnlineMeetingDetailsOperation(MeetingDetailsDataModel
      meetingDetailsDataModel) {
    // When the model is null, or both its config and its card are null, no LiveData changes and
    // the loading card stays on screen.
    if (meetingDetailsDataModel != null) {
      MeetingConfigDataModel meetingConfigDataModel = meetingDetailsDataModel.getMeetingConfig();
      // A present config takes precedence over a card, so the card is then neither shown nor
      // logged.
      if (meetingConfigDataModel != null) {
        onMeetingDetailsFetched(meetingConfigDataModel);
      } else {
        GenericFlatBoldCardViewDataModel genericFlatBoldCardViewDataModel =
            meetingDetailsDataModel.getFlatBoldCardViewDataModel();
        if (genericFlatBoldCardViewDataModel != null) {
          // 2 is the default-argument mask of the mapper call
          flatBoldCardLiveDataModel.setValue(ActionCardMapper.map(genericFlatBoldCardViewDataModel, null, o -> {
            getCloseScreenLiveData().setValue(true);
            return Unit.INSTANCE;
          }));
          Collection<GenericTextModel> collection = genericFlatBoldCardViewDataModel.getTextModels();
          boolean z;
          // z is true when the text list is null or empty.
          if (collection != null && !collection.isEmpty()) {
            z = false;
          } else {
            z = true;
          }
          String str;
          if (z) {
            // With no texts, an empty string is logged instead of null.
            str = "";
          } else {
            List<GenericTextModel> textModels = genericFlatBoldCardViewDataModel.getTextModels();
            // Only the first text model is logged, and a null entry makes str null.
            GenericTextModel firstText = textModels != null ? textModels.get(0) : null;
            str = firstText != null ? firstText.getText() : null;
          }
          // This uses the same event name as the error callback, so a card without a config is
          // counted as an error load.
          AnalyticsEventLogger.logValue("fetch_meeting_details_error_loaded", str);
        }
      }
    }
  }

  private final void onMeetingDetailsFetched(MeetingConfigDataModel meetingConfigDataModel) {
    // setValue requires the operation's callbacks to arrive on the main thread.
    meetingConfigLiveData.setValue(meetingConfigDataModel);
  }
}
