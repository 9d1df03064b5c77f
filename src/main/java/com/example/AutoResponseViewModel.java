/*
 * Holds display state for one auto-response item. The constructor derives all of it once from an
 * optional AutoResponseModel, and read-only getters expose it. Each text field has null replaced
 * by an empty string, so the view never receives null text. A click lambda forwards the model's
 * campaign id to the listener, and the listener may itself be absent.
 */
package com.example;

import androidx.lifecycle.ViewModel;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.autoresponse.AutoResponseModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class AutoResponseViewModel extends ViewModel {
    /**
     * May be null; every read below guards against that, so a missing model yields empty strings
     * and false flags.
     */
    private final AutoResponseModel data;
    /**
     * Optional receiver of click events; when null, the click action does nothing.
     */
    private final AutoResponseListener event;
    private boolean actionTextVisible;
    private boolean iconTextVisible;
    private String actionText;
    private String description;
    private String iconFont;
    private final Function0<Unit> onClickAction;

    public AutoResponseViewModel(AutoResponseModel autoResponseModel, AutoResponseListener autoResponseListener) {
        this.data = autoResponseModel;
        this.event = autoResponseListener;
        String iconFont;
        AutoResponseModel data = this.data;
        CharSequence iconFontValue = iconFont = data != null ? data.getIconFont() : null;
        this.actionTextVisible = !(iconFontValue == null || StringsKt.isBlank((CharSequence) iconFontValue));
        data = this.data;
        this.iconTextVisible = !((data != null ? data.getActionText() : null)
            == null
            || StringsKt.isBlank((CharSequence) (data.getActionText())));

        String actionText;
        AutoResponseModel modelForActionText = this.data;
        actionText=modelForActionText != null ? modelForActionText.getActionText() : null;

        // A missing model and a missing value both end up as an empty string here; description and
        // iconFont below follow the same rule.
        if(actionText==null){
            actionText="";
        }
        this.actionText = actionText;

        String description;
        AutoResponseModel modelForDescription = this.data;
        description=modelForDescription != null ? modelForDescription.getDescription() : null;
        if(description==null){
            description="";
        }
        this.description = description;

        AutoResponseModel modelForIconFont = this.data;
        iconFont=modelForIconFont != null ? modelForIconFont.getIconFont() : null;
        if(iconFont==null){
            iconFont="";
        }
        this.iconFont = iconFont;
        // Reads the listener and model through the getters at click time. Returns Unit when a
        // listener exists and null otherwise. Passes a null campaign id when the model is absent.
        this.onClickAction = () -> {
            AutoResponseListener it = AutoResponseViewModel.this.getEvent();
            if (it != null) {
                AutoResponseModel model = AutoResponseViewModel.this.getData();
                it.loadCampaignView(model != null ? model.getCampaignId() : null);
                return Unit.INSTANCE;
            }
            return null;
        };
    }

    public final AutoResponseModel getData() {
        return this.data;
    }

    public final AutoResponseListener getEvent() {
        return this.event;
    }

    public final boolean getActionTextVisible() {
        return this.actionTextVisible;
    }

    public final boolean getIconTextVisible() {
        return this.iconTextVisible;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getIconFont() {
        return this.iconFont;
    }

    public final Function0<Unit> getOnClickAction() {
        return this.onClickAction;
    }
}
