/*
 * Holds the display state for one alert row. The model's viewed flag seeds a LiveData, and a
 * permanent observer on it sets three values together: the header text color, the background color
 * and the bottom-border hex color. The elapsed-time text is computed once through the screen
 * callback. The click action routes redirection alerts to onRedirectAlertClick and all other
 * alerts to onAlertClick with the campaign id.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AlertItemVm implements ClosableViewModel {
    @NotNull
    private final AlertItem                model;
    @NotNull
    private final AlertItemVm.IAlertItemVm screen;
    @NotNull
    private final MutableLiveData<Integer> backgroundColor;
    @NotNull
    private final String                   formattedTime;
    @NotNull
    private final MutableLiveData<Boolean> isViewed;
    /**
     * Holds a hex string from ResourceProvider, while the other two color LiveData hold color ids.
     */
    @NotNull
    private final MutableLiveData<String>  borderBottomBackground;
    @NotNull
    private final MutableLiveData<Integer> headerTextColor;
    @NotNull
    private final Function0<Unit>          onItemClick;

    @NotNull
    public final AlertItem getModel() {
        return this.model;
    }

    @NotNull
    public final AlertItemVm.IAlertItemVm getScreen() {
        return this.screen;
    }

    @NotNull
    public final MutableLiveData<Integer> getBackgroundColor() {
        return this.backgroundColor;
    }

    @NotNull
    public final String getFormattedTime() {
        return this.formattedTime;
    }

    @NotNull
    public final MutableLiveData<Boolean> isViewed() {
        return this.isViewed;
    }

    @NotNull
    public final MutableLiveData<String> getBorderBottomBackground() {
        return this.borderBottomBackground;
    }

    @NotNull
    public final MutableLiveData<Integer> getHeaderTextColor() {
        return this.headerTextColor;
    }

    @NotNull
    public final Function0<Unit> getOnItemClick() {
        return this.onItemClick;
    }

    public AlertItemVm(@NotNull AlertItem model, @NotNull AlertItemVm.IAlertItemVm screen) {
        super();
        this.model = model;
        this.screen = screen;
        this.backgroundColor = new MutableLiveData<>();
        // Computed once here, so the text does not advance as time passes while this object lives.
        this.formattedTime = screen.getElapsedStringFromCurrentTime(model.getTime());
        MutableLiveData viewed = new MutableLiveData();
        // LiveData.setValue must run on the main thread, so this constructor has to be called
        // there.
        viewed.setValue(model.isViewed());
        this.isViewed = viewed;
        this.borderBottomBackground = new MutableLiveData<>();
        MutableLiveData headerColor = new MutableLiveData();
        // The observer registered below sets the same value again, because observeForever
        // immediately delivers the current isViewed value.
        headerColor.setValue(model.isViewed() ? AppResources.ColorIds.white : AppResources.ColorIds.blue_light4);
        this.headerTextColor = headerColor;
        // Has no lifecycle owner, so it reacts to every later isViewed change as well. For
        // example, setting true makes the header white, the background blue_light4 and the border
        // black_75.
        this.isViewed.observeForever(new Observer() {
            public void onChanged(Object o) {
                applyColors((Boolean) o);
            }

            public final void applyColors(@Nullable Boolean isViewed) {
                // A null value leaves all three colors as they were.
                if (isViewed != null) {
                    if (isViewed) {
                        AlertItemVm.this.getHeaderTextColor().setValue(AppResources.ColorIds.white);
                        AlertItemVm.this.getBackgroundColor().setValue(AppResources.ColorIds.blue_light4);
                        AlertItemVm.this.getBorderBottomBackground().setValue(ResourceProvider.instance.getColorHex(AppResources.ColorIds.black_75));
                    } else {
                        AlertItemVm.this.getHeaderTextColor().setValue(AppResources.ColorIds.blue_light4);
                        AlertItemVm.this.getBackgroundColor().setValue(AppResources.ColorIds.white);
                        AlertItemVm.this.getBorderBottomBackground().setValue(ResourceProvider.instance.getColorHex(AppResources.ColorIds.black_21));
                    }
                }
            }
        });

        class RedirectOrDetailAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                return execute();
            }

            public final Unit execute() {
                Unit unit = null;
                // Intrinsics.areEqual returns false for a null type, so such alerts take the else
                // branch.
                if (Intrinsics.areEqual(AlertItemVm.this.getModel().getType(), "redirection")) {
                    RedirectionData redirectionData = AlertItemVm.this.getModel().getRedirectionData();
                    // For a redirection alert with no redirection data, the screen is not called
                    // and execute returns null instead of Unit.
                    if (redirectionData != null) {
                        AlertItemVm.this.getScreen().onRedirectAlertClick(AlertItemVm.this.getModel().getSourceId(), AlertItemVm.this.getModel().getSourceType(), redirectionData);
                        unit = Unit.INSTANCE;
                    }
                } else {
                    AlertItemVm.this.getScreen().onAlertClick(AlertItemVm.this.getModel().getCampaignId());
                    unit = Unit.INSTANCE;
                }
                return unit;
            }

            RedirectOrDetailAction() {
                // Zero is the arity of this no-argument function.
                super(0);
            }
        }

        this.onItemClick = (Function0) (new RedirectOrDetailAction());
    }

    /**
     * Callbacks the hosting screen supplies: formatting time text and handling both kinds of alert
     * click.
     */
    public interface IAlertItemVm {
        @NotNull
        String getElapsedStringFromCurrentTime(@NotNull String createdAt);

        void onAlertClick(@NotNull String alertId);

        void onRedirectAlertClick(@NotNull String sourceId, @NotNull String sourceType, @NotNull RedirectionData redirectionData);
    }
}
