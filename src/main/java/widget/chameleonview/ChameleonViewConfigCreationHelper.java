package widget.chameleonview;

import com.example.ActionCardMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.example.Metadata;
import com.example.LokiChameleonViewModel;
import kotlin.Unit;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.designcomponents.genericModels.GenericTimerDataModel;

import models.sugar.ExclusiveLeadConfig;
import models.sugar.ExclusiveLeadDetails;

@Metadata(mv = {1, 4, 1}, d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\f\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u001fBY\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0018\b\u0002\u0010\b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u0012\u001e\b\u0002\u0010\u000b\u001a\u0018\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\n\u0018\u00010\f\u00a2\u0006\u0002\u0010\rJ\u0006\u0010\u0018\u001a\u00020\u0019J\u001a\u0010\u001a\u001a\u0004\u0018\u00010\u001b2\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u001c\u001a\u00020\u00072\u0006\u0010\u001d\u001a\u00020\u001eH\u0002R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0010\u0010\u0011R!\u0010\b\u001a\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\n\u0018\u00010\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R'\u0010\u000b\u001a\u0018\u0012\u0006\u0012\u0004\u0018\u00010\u0001\u0012\u0004\u0012\u00020\u0007\u0012\u0004\u0012\u00020\n\u0018\u00010\f\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017\u00a8\u0006 ", d2 = {"Lwidget/chameleonview/ChameleonViewConfigCreationHelper;", "", "exclusiveLeadDetails", "Lmodels/sugar/ExclusiveLeadDetails;", "leadId", "", "timeLeft", "", "onTimerFinished", "Lkotlin/Function1;", "", "onTimerTicked", "Lkotlin/Function2;", "(Lmodels/sugar/ExclusiveLeadDetails;Ljava/lang/String;JLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function2;)V", "getExclusiveLeadDetails", "()Lmodels/sugar/ExclusiveLeadDetails;", "getLeadId", "()Ljava/lang/String;", "getOnTimerFinished", "()Lkotlin/jvm/functions/Function1;", "getOnTimerTicked", "()Lkotlin/jvm/functions/Function2;", "getTimeLeft", "()J", "exclusiveLeadToViewConfig", "Lwidget/chameleonview/LokiChameleonViewModel;", "getStripPhaseCode", "Lwidget/chameleonview/ChameleonViewConfigCreationHelper$StripStateCode;", "getWarningSeconds", "config", "Lmodels/sugar/ExclusiveLeadConfig;", "StripStateCode", "base_productionRelease"})
public final class ChameleonViewConfigCreationHelper {
  private final ExclusiveLeadDetails exclusiveLeadDetails;
  
  private final String leadId;
  
  private final long timeLeft;
  
  private final Function1<Object, Unit> onTimerFinished;
  
  private final Function2<Object, Long, Unit> onTimerTicked;
  
  public ChameleonViewConfigCreationHelper(ExclusiveLeadDetails exclusiveLeadDetails, String leadId, long timeLeft, Function1<Object, Unit> onTimerFinished, Function2<Object, ? super Long, Unit> onTimerTicked) {
    this.exclusiveLeadDetails = exclusiveLeadDetails;
    this.leadId = leadId;
    this.timeLeft = timeLeft;
    this.onTimerFinished = onTimerFinished;
    this.onTimerTicked = (Function2<Object, Long, Unit>)onTimerTicked;
  }
  
  public final LokiChameleonViewModel exclusiveLeadToViewConfig() {
    LokiChameleonViewModel model = new LokiChameleonViewModel();
    model.setLeadId(this.leadId);
    model.setBackgroundColor(this.exclusiveLeadDetails.getBackgroundColor());
    model.setBadge(ActionCardMapper.mapBadge(this.exclusiveLeadDetails.leftSection));
    model.setTimer(ActionCardMapper.mapTimer(this.exclusiveLeadDetails.rightSection, this.onTimerFinished, this.onTimerTicked));
    model.setSubText(ActionCardMapper.mapSubText(this.exclusiveLeadDetails.subTextModel));
    switch (getStripPhaseCode(this.timeLeft, this.exclusiveLeadDetails)) {
      case NoConfigState:
      default:
        return model;
      case WithConfigWithTimerExclusiveState:
        return model;
      case WithConfigWithTimerExpiredState: {
        ExclusiveLeadConfig expiredConfig = this.exclusiveLeadDetails.getConfig();
        ExclusiveLeadDetails expiredDetails = (expiredConfig != null) ? expiredConfig.getExpiredDetails() : null;
        model.setBackgroundColor((expiredDetails != null) ? expiredDetails.getBackgroundColor() : null);
        model.setBadge(ActionCardMapper.mapBadge((expiredDetails != null) ? expiredDetails.leftSection : null));
        model.setTimer(ActionCardMapper.mapTimer((expiredDetails != null) ? expiredDetails.rightSection : null, this.onTimerFinished, this.onTimerTicked));
        return model;
      }
      case WithConfigWithTimerWarningState:
        break;
    } 
    ExclusiveLeadConfig warningConfig = this.exclusiveLeadDetails.getConfig();
    ExclusiveLeadDetails warningDetails = (warningConfig != null) ? warningConfig.getWarningDetails() : null;
    model.setTimer(ActionCardMapper.mapTimer((warningDetails != null) ? warningDetails.rightSection : null, this.onTimerFinished, this.onTimerTicked));
    return model;
  }
  
  private final StripStateCode getStripPhaseCode(long timeLeft, ExclusiveLeadDetails exclusiveLeadDetails) {
    StripStateCode phaseCode;
    ExclusiveLeadConfig config = exclusiveLeadDetails.getConfig();
    if (config != null) {
      StripStateCode timerPhaseCode = null;
      if (exclusiveLeadDetails.rightSection != null) {
        StripStateCode phaseFromTimeLeft;
        long timeSeconds = getWarningSeconds(config);
        if (timeLeft <= 0L) {
          phaseFromTimeLeft = StripStateCode.WithConfigWithTimerExpiredState;
        } else if (timeLeft <= timeSeconds) {
          phaseFromTimeLeft = StripStateCode.WithConfigWithTimerWarningState;
        } else {
          phaseFromTimeLeft = StripStateCode.WithConfigWithTimerExclusiveState;
        } 
        timerPhaseCode = phaseFromTimeLeft;
      } 
      StripStateCode configPhaseCode = timerPhaseCode;
      if (timerPhaseCode == null)
        configPhaseCode = StripStateCode.WithConfigNoTimerState; 
      phaseCode = configPhaseCode;
    } else {
      phaseCode = StripStateCode.NoConfigState;
    } 
    return phaseCode;
  }
  
  private final long getWarningSeconds(ExclusiveLeadConfig config) {
    long warningSeconds;
    try {
      ExclusiveLeadDetails warningDetails = config.getWarningDetails();
      long notifyTimeSeconds = 0L;
      if (warningDetails != null) {
        GenericTimerDataModel warningTimer = warningDetails.rightSection;
        if (warningTimer != null) {
          ClickData clickData = warningTimer.getClickData();
          if (clickData != null) {
            JsonElement metaData = clickData.getMetaData();
            if (metaData != null) {
              JsonObject metaDataObject = metaData.getAsJsonObject();
              if (metaDataObject != null) {
                JsonElement notifyTimeElement = metaDataObject.get("notify_time");
                if (notifyTimeElement != null)
                  notifyTimeSeconds = notifyTimeElement.getAsLong(); 
              } 
            } 
          } 
        } 
      } 
      warningSeconds = notifyTimeSeconds;
    } catch (UnsupportedOperationException | IllegalStateException e) {
      warningSeconds = 0L;
    } 
    return warningSeconds;
  }
  
  @Metadata(mv = {1, 4, 1}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0007\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007\u00a8\u0006\b", d2 = {"Lwidget/chameleonview/ChameleonViewConfigCreationHelper$StripStateCode;", "", "(Ljava/lang/String;I)V", "NoConfigState", "WithConfigNoTimerState", "WithConfigWithTimerExclusiveState", "WithConfigWithTimerWarningState", "WithConfigWithTimerExpiredState", "base_productionRelease"})
  public enum StripStateCode {
    NoConfigState, WithConfigNoTimerState, WithConfigWithTimerExclusiveState, WithConfigWithTimerWarningState, WithConfigWithTimerExpiredState;
  }
}
