/*
 * Builds view state for a black navigation bar from a model and an event listener, either of which
 * may be null. The constructor works out the rate-card flag and the sticky widget once and never
 * recomputes them. The click action reads the rate card again on every call. The title LiveData
 * holds no value until a caller sets one through the getter.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.HeadDetailWidgetModel;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.NavBarBlackModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class NavBarBlackVm {

    private final NavBarBlackModel data;
    private final INavBar events;
    private MutableLiveData<String> title;
    private boolean rateCardPresent;
    private HeadDetailWidgetModel stickyWidget;
    private final Function0<Unit> onRateCardClicked;

    public NavBarBlackVm(NavBarBlackModel data, INavBar events) {
        this.data = data;
        this.events = events;
        this.title = new MutableLiveData();
        NavBarBlackModel model = this.data;
        // A rate card counts as present only when its value is neither null nor blank
        CharSequence rateCard = (CharSequence) (model != null ? model.getRateCard() : null);
        // For example, a rate card of three spaces gives false and "A" gives true.
        this.rateCardPresent = !(rateCard == null || StringsKt.isBlank(rateCard));
        model = this.data;
        this.stickyWidget = model != null ? model.getStickyWidget() : null;
        this.onRateCardClicked = new Function0<Unit>() {
            public final Unit invoke() {
                Unit result;
                INavBar events = NavBarBlackVm.this.getEvents();
                // With no listener, the action does nothing and returns null instead of Unit.
                if (events != null) {
                    NavBarBlackModel data = NavBarBlackVm.this.getData();
                    String rateCard = data != null ? data.getRateCard() : null;
                    // A missing model or rate card is passed on as an empty string, so
                    // onRateCardClicked never receives null from here.
                    if (rateCard == null) {
                        rateCard = "";
                    }
                    events.onRateCardClicked(rateCard);
                    result = Unit.INSTANCE;
                } else {
                    result = null;
                }
                return result;
            }
        };
    }

    public final NavBarBlackModel getData() {
        return this.data;
    }

    public final INavBar getEvents() {
        return this.events;
    }

    public final MutableLiveData<String> getTitle() {
        return this.title;
    }

    public final boolean getRateCardPresent() {
        return this.rateCardPresent;
    }

    public final HeadDetailWidgetModel getStickyWidget() {
        return this.stickyWidget;
    }

    public final Function0<Unit> getOnRateCardClicked() {
        return this.onRateCardClicked;
    }
}
