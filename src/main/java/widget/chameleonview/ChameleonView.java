/*
 * Renders an offer strip from a ChameleonViewModel: background and font colours, heading,
 * description, timer tag, a countdown or static timer text, an icon and an overlay. When a colour
 * fails to parse, the background falls back to white and the font to a fixed colour. The view
 * registers itself as the TimerView's ITimerCallback and passes ticks, finishes and restarts on to
 * an optional listener. On finish or restart with a request id, it reads remaining seconds from
 * ErrorLogger.TimedCache. It then either hides the strip once time is up or rewires the respond
 * button found through the root view. bindStripData must run before any timer callback, since
 * those callbacks read stripModel.
 */
package widget.chameleonview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.ActivityUtils;
import com.example.AppLogger;
import com.example.ErrorLogger;
import com.example.ChameleonViewModel;
import com.example.ColorParser;
import com.example.GradientDrawableBuilder;
import com.example.ITimerCallback;
import com.example.R;
import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.LeadMetaData;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.LeadListDisplayDataModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import models.sugar.ExclusiveLeadDetails;

import widget.IconTextView;
import widget.UCCustomButton;
import widget.timer.TimerView;

public class ChameleonView extends ConstraintLayout implements ITimerCallback {

    private View offerStrip;
    private IconTextView thunderIcon;
    private TextView offerHeading;
    private TextView timerTag;
    private TimerView timerView;
    /**
     * Last model passed to bindStripData; onTimerFinished and refreshLeadTimer read it, so it is
     * null until the first bind.
     */
    ChameleonViewModel stripModel;
    private TextView descriptionText;
    private View timerContainer;
    /**
     * Key into ErrorLogger.TimedCache; when null or empty, the cache lookup and timer refresh are
     * both skipped.
     */
    private String requestId;
    private ITimerCallback listener;
    /**
     * Taken only from a model that carries one, so a later model without it keeps the earlier
     * value.
     */
    private SingleLeadListModel leadListModel;

    public ChameleonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ChameleonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChameleonView(Context context) {
        super(context);
        initView();
    }

    public void setListener(ITimerCallback listener)
    {
        this.listener=listener;
    }

    public void setRequestId(String requestId)
    {
        this.requestId = requestId;
    }
    /**
     * Runs from every constructor; bindViews relies on the layout already being inflated into this
     * view.
     */
    public void initView() {
        inflate(getContext(), R.layout.item_chamaleon_view, this);
        bindViews();

    }

    private void bindViews() {
        offerStrip = findViewById(R.id.offer_strip);

        thunderIcon = offerStrip.findViewById(R.id.icon_thunder);
        offerHeading = offerStrip.findViewById(R.id.heading_offer);
        timerTag = offerStrip.findViewById(R.id.timer_tag);
        timerView = offerStrip.findViewById(R.id.timer_view);
        // Registering this view is what routes TimerView events into onTimerFinished,
        // onTimerTicked and onTimerRestarted.
        timerView.setListener(this);
        timerContainer= offerStrip.findViewById(R.id.timer_container);
        descriptionText =offerStrip.findViewById(R.id.description_text);
    }

    public void bindStripData(ChameleonViewModel style) {
        this.stripModel = style;
        // Only a non-null model id replaces requestId, so an id given earlier through setRequestId
        // survives a model without one.
        if(style.requestId !=null)
            requestId=style.requestId;
        if(style.leadListModel != null)
            leadListModel = style.leadListModel;
        if (style.backgroundColor != null) {
            // The drawable path gives rounded top corners; the other path sets a flat colour.
            if (style.useDrawableBackground) {
                offerStrip.setBackgroundDrawable(createBackgroundDrawable(style.backgroundColor));
            } else {
                try {
                    offerStrip.setBackgroundColor(Color.parseColor(style.backgroundColor));
                }catch (IllegalArgumentException e){
                    offerStrip.setBackgroundColor(Color.WHITE);
                    // This log falls back to the stored requestId when no list model was set.
                    ErrorLogger.logErrorMessage("ChameleonView IllegalArgumentException -> request_id :"
                            + (leadListModel != null ? leadListModel.getLeadMetaData().getRequestId() : requestId) + ", color:" + style.backgroundColor);
                }
            }
        } else {
            offerStrip.setBackgroundColor(Color.WHITE);
        }

        // A bad colour string (IllegalArgumentException) and a null fontColor
        // (NullPointerException from parseColor) both fall back to the same colour; only the null
        // case logs the display data.
        try {
            setFontColor( Color.parseColor(style.fontColor));
        } catch (IllegalArgumentException e) {
            setFontColor(Color.parseColor("#7E67CF"));
            e.printStackTrace();
        } catch (NullPointerException e) {
            setFontColor( Color.parseColor("#7E67CF"));
            if(leadListModel != null) {
                ErrorLogger.logErrorMessage("display data :" + new Gson().toJson(leadListModel.getDisplayData()));
            }
            e.printStackTrace();
        }
        setTimerTagColor(style.timerTagColor);
        // Each text view is shown only for non-empty text, so an empty headingText gives GONE.
        offerHeading.setVisibility(!TextUtils.isEmpty(style.headingText) ? View.VISIBLE : View.GONE);
        offerHeading.setText(style.headingText);
        descriptionText.setVisibility(!TextUtils.isEmpty(style.descriptionText)?View.VISIBLE: View.GONE);
        descriptionText.setText(style.descriptionText);
        // The description colour is applied only while the description is shown, and is resolved
        // through ColorParser with this context.
        if(!TextUtils.isEmpty(style.descriptionColor) && !TextUtils.isEmpty(style.descriptionText))
            descriptionText.setTextColor(ColorParser.getColor(style.descriptionColor,getContext()));

        timerTag.setVisibility(!TextUtils.isEmpty(style.timerTag) ? View.VISIBLE : View.GONE);
        timerTag.setText(style.timerTag);


        // With showTimer, timerSeconds 0 hides the timer and any other value starts a countdown;
        // without it, a non-empty timerText is shown as static text. Example: timerSeconds 120
        // with 45 cached for requestId starts at 45 and writes 45 back into the model.
        if (style.showTimer ) {
            if(style.timerSeconds != 0){
                timerView.setVisibility(View.VISIBLE);
                // Prefer the cached remaining time for this request, if there is one
                if(!TextUtils.isEmpty(requestId) && ErrorLogger.TimedCache.getRemainingSeconds(requestId) != null)
                    style.timerSeconds = ErrorLogger.TimedCache.getRemainingSeconds(requestId);
                timerView.setSeconds(style.timerSeconds);
                timerView.startTimer();

            }else
                timerView.setVisibility(View.GONE);

        } else if (TextUtils.isEmpty(style.timerText)) {
            timerView.setVisibility(View.GONE);
        } else {
            timerView.setVisibility(View.VISIBLE);
            timerView.setText(style.timerText);
        }
        // notifyTime is passed on only when positive, whichever timer branch ran.
        if (style.notifyTime > 0)
            timerView.setNotifyTime(style.notifyTime);


        // The container hides only when both the tag and the timer are GONE; a visible tag with a
        // hidden timer keeps it shown.
        if (timerTag.getVisibility()==View.GONE && timerView.getVisibility()==View.GONE)
            timerContainer.setVisibility(View.GONE);
        else
            timerContainer.setVisibility(View.VISIBLE);

        // Icon text and its colour are set only for non-empty iconText; an unparsable
        // iconTextColor leaves the font colour set earlier.
        if (style.showIcon) {
            thunderIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(style.iconText)) {
                thunderIcon.setIconText(style.iconText);
                if (!TextUtils.isEmpty(style.iconTextColor))
                    try {
                        thunderIcon.setTextColor(Color.parseColor(style.iconTextColor));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }

            }
        } else {
            thunderIcon.setVisibility(View.GONE);
            // With the icon hidden, the heading gets a left padding of margin_8 and zero on the
            // other sides.
            offerHeading.setPadding((int)getResources().getDimension(R.dimen.margin_8), 0, 0, 0);
        }


        View view = findViewById(R.id.overlay);
        // The overlay shows only when visible is Boolean.TRUE; a null config or a null or false
        // flag hides it, and alpha is applied only when present.
        if (style.overlayConfig == null || !Boolean.TRUE.equals(style.overlayConfig.getVisible())) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(Color.parseColor(style.getOverlayStyle().getColor()));
            if (style.getOverlayStyle().getAlpha() != null)
                view.setAlpha(style.getOverlayStyle().getAlpha());
        }

        // For the expired strip code the card is disabled already at bind time, not only when the
        // timer ends.
        if(style.stripCode.equals(ViewConfigCreationHelper.StripCode.WithConfigAnyTimerNewBeExpiredState)){
            setCardBodyBackgroundAndDisableClick(style.details);
        }

    }

    /**
     * Parses bgColor and rounds only the top corners by 4dp, converted to pixels.
     */
    private Drawable createBackgroundDrawable(String bgColor) {

        return new GradientDrawableBuilder()
                .setColor(Color.parseColor(bgColor))
                .setTopCornerRadii(ActivityUtils.dpToPx(getContext(), 4))
                .build();
    }

    /**
     * The timer tag and description keep their own colours and are not touched here.
     */
    public void setFontColor(int color) {
        thunderIcon.setTextColor(color);
        offerHeading.setTextColor(color);
        timerView.setTextColor(color);
    }

    /**
     * A value containing '#' is parsed as a colour string; any other value is resolved by
     * ColorParser with this context.
     */
    public void setTimerTagColor(String color) {
        if (color.contains("#")) {
            timerTag.setTextColor(Color.parseColor(color));
        }
        else {
            timerTag.setTextColor(ColorParser.getColor(color, getContext()));
        }

    }

    @Override
    public void onTimerFinished() {
        // The cache refresh runs before the listener hears of the finish.
        if(!TextUtils.isEmpty(requestId))
            refreshLeadTimer();
        // The expired-state respond button toast and the forwarded callback are set up only when a
        // listener is set.
        if(listener !=null) {
            if(stripModel.stripCode.equals(ViewConfigCreationHelper.StripCode.WithConfigAnyTimerNewBeExpiredState)){
                disableRespondButton(stripModel.details);
            }
            listener.onTimerFinished();
        }
    }

    /**
     * With no cached entry nothing happens. With hideAfterExpiry, the entry is removed and the
     * strip hidden only once remaining time is at or below 0; 10 seconds left does nothing.
     */
    private void refreshLeadTimer(){
        Long timeToExpire = ErrorLogger.TimedCache.getRemainingSeconds(requestId);
        if(timeToExpire != null){
            if(stripModel.details!=null && stripModel.details.hideAfterExpiry){
                if(timeToExpire<=0) {
                    ErrorLogger.TimedCache.removeEntry(requestId);
                    offerStrip.setVisibility(GONE);}
            }else {
                // Without hideAfterExpiry the card is rebuilt from the cached remaining time and
                // the respond button's click is set to the open-message toast with the rebuilt details.
                ViewConfigCreationHelper viewConfigCreationHelper = new ViewConfigCreationHelper(stripModel.details, timeToExpire, true, false);
                disableRespondButton(viewConfigCreationHelper.buildCard().details);
            }
        }
    }
    private void disableRespondButton(ExclusiveLeadDetails details){
        // Searches from the root view so a respond button outside this strip can be found; when
        // none exists, nothing changes.
        View respondButtonView = getRootView().getRootView().findViewById(R.id.button_respond);
        if (respondButtonView != null) {
            UCCustomButton respondButton = (UCCustomButton) respondButtonView;
            // The button stays enabled, as a disabled view gets no clicks; its click now only
            // shows the open message in a toast.
            respondButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(),details.getConfig().getLeadOpenMessage(),Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Marks the list model click-disabled with the open message and copies the config's body
     * colour into details and the display data. It then paints top_container in that colour with
     * 4dp rounded corners; failures there are caught and printed.
     */
    private void setCardBodyBackgroundAndDisableClick(ExclusiveLeadDetails details){
        if(leadListModel!=null){
            LeadMetaData metaData = leadListModel.getLeadMetaData();
            if (metaData != null) {
                metaData.setClickDisabled(true);
                metaData.setDisabledMessage(details.getConfig().getLeadOpenMessage());
                leadListModel.setLeadMetaData(metaData);
            }
            LeadListDisplayDataModel dataModel = leadListModel.getDisplayData();
            details.setBodyBackgroundColor(details.getConfig().getBodyBackgroundColor());
            dataModel.setExclusiveLeadDetails(details);
            leadListModel.setDisplayData(dataModel);
        }
        View view  = getRootView().findViewById(R.id.top_container);
        try {
            String bodyBackgroundColor = details.getConfig().getBodyBackgroundColor();
            if(bodyBackgroundColor!=null&&view!=null) {
                Drawable background = new GradientDrawableBuilder()
                    .setColor(Color.parseColor(bodyBackgroundColor))
                    .setCornerRadius((float) ActivityUtils.dpToPx(view.getContext(), 4))
                    .build();
                view.setBackground(background);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTimerTicked() {
        // Ticks are only passed on; this view does nothing else on a tick.
        if(listener!=null)
            listener.onTimerTicked();

    }

    @Override
    public void onTimerRestarted() {
        AppLogger.logDebug("timer","ewe");
        // Unlike onTimerFinished, the listener is told before the cache refresh runs.
        if(listener !=null)
            listener.onTimerRestarted();
        if(!TextUtils.isEmpty(requestId))
            refreshLeadTimer();
    }
}
