/*
 * Shows a single action card on a lead details screen and reacts when it is tapped.
 * Companion.getInstance packs the button, source, request id, state key and freeze flag into the
 * fragment arguments. The constructor sets up one lazy loader per argument, so each value is read
 * from the arguments on first use and cached after that. onViewCreated first binds and styles the
 * views, then fills the text and installs a click listener. A tap either opens help in the hosting
 * BaseActivity when the button's action is "get_help", or passes the action to DeepLinkRouter.
 */
package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.example.AnalyticsEventLogger;
import com.example.AppResources;
import com.example.BaseActivity;
import com.example.DeepLinkRouter;
import kotlin.jvm.functions.Function0;
import com.example.FragmentUtils;
import com.example.GradientDrawableBuilder;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.StringCallback;
import com.example.StringExtKt;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.RoundActionButton;

import java.util.HashMap;

import widget.UCTextView;

public final class LeadCompFragment extends UCFragment {
    /**
     * Single factory holder; create instances through companion.getInstance so the argument keys
     * match those the lazy loaders read.
     */
    public static final LeadCompFragment.Companion companion = new LeadCompFragment.Companion();
    public static final String TAG = "lead_comp_fragment";
    /**
     * Bound in inflateUI; stays null until onViewCreated has run, so populateUI must not be called
     * earlier.
     */
    public UCTextView txtView;
    public LinearLayout container;
    // Cache of looked-up views, cleared when the view is destroyed
    private HashMap viewCache;
    /**
     * Each Lazy below computes its value from getArguments on the first getValue call and returns
     * that same value afterwards, so arguments replaced after the first read are not seen.
     */
    private final Lazy roundActionButtonDelegate;
    private final Lazy sourceDelegate;
    private final Lazy requestIdDelegate;
    private final Lazy stateKeyDelegate;
    private final Lazy mFreezeDelegate;

    /**
     * Only builds the loaders and reads nothing yet, since getInstance calls setArguments after
     * construction.
     */
    public LeadCompFragment() {
        final class RoundActionButtonArgLoader implements Function0 {
            @Override
            public RoundActionButton invoke() {
                return this.loadRoundActionButton();
            }

            public final RoundActionButton loadRoundActionButton() {
                Bundle arguments = LeadCompFragment.this.getArguments();
                Object value;
                // Missing arguments yield null rather than failing; the same holds for each string
                // loader below.
                if(arguments != null) {
                    value = arguments.getParcelable("data");
                } else {
                    value = null;
                }

                return (RoundActionButton)value;
            }
        }

        this.roundActionButtonDelegate = LazyKt.lazy((Function0)(new RoundActionButtonArgLoader()));
        final class SourceArgLoader implements Function0 {
            @Override
            public String invoke() {
                return this.loadSource();
            }

            public final String loadSource() {
                Bundle arguments = LeadCompFragment.this.getArguments();
                Object value;
                if(arguments != null) {
                    value = arguments.getString("source");
                } else {
                    value = null;
                }

                return (String)value;
            }
        }

        this.sourceDelegate = LazyKt.lazy((Function0)(new SourceArgLoader()));
        final class RequestIdArgLoader implements Function0 {
            @Override
            public String invoke() {
                return this.loadRequestId();
            }

            public final String loadRequestId() {
                Bundle arguments = LeadCompFragment.this.getArguments();
                Object value;
                if(arguments != null) {
                    value = arguments.getString("request_id");
                } else {
                    value = null;
                }

                return (String)value;
            }
        }

        this.requestIdDelegate = LazyKt.lazy((Function0)(new RequestIdArgLoader()));
        final class StateKeyArgLoader implements Function0 {
            @Override
            public String invoke() {
                return this.loadStateKey();
            }

            public final String loadStateKey() {
                Bundle arguments = LeadCompFragment.this.getArguments();
                Object value;
                if(arguments != null) {
                    value = arguments.getString("state_key");
                } else {
                    value = null;
                }

                return (String)value;
            }
        }

        this.stateKeyDelegate = LazyKt.lazy((Function0)(new StateKeyArgLoader()));
        final class FromFreezeArgLoader implements Function0 {
            @Override
            public Boolean invoke() {
                return Boolean.valueOf(this.loadFromFreeze());
            }

            public final boolean loadFromFreeze() {
                // Defaults to false both when there are no arguments and when "from_freeze" is
                // absent.
                boolean fromFreeze = false;
                Bundle arguments = LeadCompFragment.this.getArguments();
                if(arguments != null) {
                    fromFreeze = arguments.getBoolean("from_freeze", false);
                }

                return fromFreeze;
            }
        }

        this.mFreezeDelegate = LazyKt.lazy((Function0)(new FromFreezeArgLoader()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated unattached because the fragment framework adds the returned view
        // to viewGroup itself.
        super.onCreateView(inflater, viewGroup, savedInstanceState);
        return inflater.inflate(AppResources.LayoutIds.template_lead_responded, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // inflateUI must run first: populateUI dereferences txtView and container, which stay null
        // until it has bound them.
        this.inflateUI(view);
        this.populateUI();
    }

    public final void inflateUI(View view) {
        View textView = view.findViewById(AppResources.ViewIds.text_lead_insights);
        this.txtView = (UCTextView)textView;
        View containerView = view.findViewById(AppResources.ViewIds.container_lead_insights);
        this.container = (LinearLayout)containerView;
        Context context = this.getContext();
        // Without a context the styling is skipped and the container keeps its existing
        // background.
        if(context != null) {
            LinearLayout layout = this.container;

            // Builds a background with a fill color, a 1 dp stroke and 4 dp rounded corners; dp
            // values are converted to pixels for this screen's density before use.
            Drawable background = (Drawable)(new GradientDrawableBuilder()).setColor(ContextCompat.getColor(context, AppResources.ColorIds.black_f2)).setStroke(FragmentUtils.Companion.convertDpToPixel(context, 1), ContextCompat.getColor(context, AppResources.ColorIds.black_e0)).setCornerRadius((float)FragmentUtils.Companion.convertDpToPixel(context, 4)).build();
            layout.setBackgroundDrawable(background);
        }

    }

    public final void populateUI() {
        // Logs the load event with the request id, which reads the lazy request_id argument and
        // caches it for the click handler.
        AnalyticsEventLogger.logRequest("ongoing_lead_page_open_leadinsights_loaded", this.getRequestId());
        UCTextView textView = this.txtView;

        RoundActionButton button = this.getRoundActionButton();
        // With no button in the arguments the text is set to null.
        textView.setText((CharSequence)(button != null?button.getText():null));
        LinearLayout layout = this.container;

        layout.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // The button is fetched again at click time; the lazy delegate returns the same
                // cached instance each time.
                RoundActionButton actionButton = LeadCompFragment.this.getRoundActionButton();
                String fallbackAction = null;
                // "get_help" opens the help flow in the hosting activity, anything else is routed by its action
                if(StringExtKt.equalsIgnoreCase("get_help", actionButton != null?actionButton.getAction():null)) {
                    // The cast requires the host to be a BaseActivity; any other host type throws
                    // ClassCastException here.
                    BaseActivity activity = (BaseActivity)LeadCompFragment.this.getActivity();
                    if(activity != null) {
                        // A destroyed host ends the click here, so no help screen is opened for
                        // it.
                        if(FragmentUtils.Companion.isActivityDestroyed((Activity)activity)) {
                            return;
                        }

                        // Builds the help source as a prefix chosen by the freeze flag, an
                        // underscore and the state key; for example freeze false and state key
                        // "pending" give "job_detail_pending", while a null state key gives
                        // "job_detail_".
                        StringBuilder builder = (new StringBuilder()).append((String)(LeadCompFragment.this.getMFreeze()?"job_freeze":"job_detail")).append('_');
                        String stateKey = LeadCompFragment.this.getStateKey();
                        String helpSource = builder.append(stateKey != null?stateKey:"").toString();
                        StringCallback callback = (StringCallback)(new StringCallback() {
                            @Override
                            public final void onResult(String otp) {
                                // The callback may arrive after the fragment has detached, so the
                                // toast is shown only while a context is still available; an otp
                                // of "1234" shows "OTP: 1234 copied".
                                if(LeadCompFragment.this.getContext() != null) {
                                    Toast.makeText(LeadCompFragment.this.getContext(), (CharSequence)("OTP: " + otp + " copied"), Toast.LENGTH_LONG).show();
                                }

                            }
                        });
                        // Java string concatenation turns a null request id into the text "null",
                        // giving "request_id=null".
                        activity.openHelp(helpSource, "request_id=" + LeadCompFragment.this.getRequestId(), callback);
                    }
                } else {
                    Activity activity = (Activity)LeadCompFragment.this.getActivity();
                    Context context = LeadCompFragment.this.getContext();
                    String source = LeadCompFragment.this.getSource();
                    RoundActionButton routeButton = LeadCompFragment.this.getRoundActionButton();
                    String action;
                    // With no button in the arguments, fallbackAction is used, so the router
                    // receives a null action.
                    if(routeButton != null) {
                        action = routeButton.getAction();
                    } else {
                        action = fallbackAction;
                    }

                    // Routing beyond this point belongs to DeepLinkRouter; activity and context
                    // may be null if the fragment has detached.
                    DeepLinkRouter.routeJobHistoryOrInvoice(activity, context, source, action, LeadCompFragment.this.getRequestId());
                }

            }
        }));
    }

    private final boolean getMFreeze() {
        // The loader always returns a non-null Boolean, so this unboxing never throws.
        return ((Boolean)this.mFreezeDelegate.getValue()).booleanValue();
    }

    public final RoundActionButton getRoundActionButton() {
        return (RoundActionButton)this.roundActionButtonDelegate.getValue();
    }

    public final String getSource() {
        return (String)this.sourceDelegate.getValue();
    }

    public final String getRequestId() {
        return (String)this.requestIdDelegate.getValue();
    }

    public final String getStateKey() {
        return (String)this.stateKeyDelegate.getValue();
    }

    /**
     * Does nothing when the cache map is null.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // super runs first and the cache is cleared after it, on every view destruction, including
        // when the fragment instance survives and its view is later recreated.
        super.onDestroyView();
        this.clearViewCache();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Keys written here must match those read by the constructor's loaders: "data", "source",
         * "request_id", "state_key" and "from_freeze". Any string or button argument may be null,
         * and the matching loader then returns null.
         */
        public final LeadCompFragment getInstance(RoundActionButton roundActionButton, String source, String requestId, String stateKey, boolean mFreeze) {
            LeadCompFragment fragment = new LeadCompFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", (Parcelable)roundActionButton);
            bundle.putString("source", source);
            bundle.putString("request_id", requestId);
            bundle.putString("state_key", stateKey);
            bundle.putBoolean("from_freeze", mFreeze);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
