package com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.multipageinfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.example.ComposableWidget;
import com.example.ComposableWidgetDataModel;
import com.example.ComposableWidgetListParser;
import com.example.ComposableWidgetsDataModel;
import com.example.ImageWidgetModel;
import com.example.ImageWidgetView;
import com.example.TextViewWidgetModel;
import com.example.TextViewWidgetView;
import com.google.gson.Gson;
import com.welbevia.designcomponents.genericModels.ClickData;
import com.welbevia.widgetscomposer.composer.WidgetsComposerFragment;
import com.welbevia.widgetscomposer.utils.WidgetComposerEventTypes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One page of the multi-page info flow: the page's widgets (its "widgets" entries, each
 * {widget_type, widget_key, widget_data}) with its footer. The page comes whole from the host
 * activity's fetch, and the footer's taps ("next", "close") go back to the host, which moves on.
 */
public final class MultiPageInfoFragment extends WidgetsComposerFragment {
    public static final Companion companion = new Companion();
    /**
     * Arguments are kept when the fragment is recreated, so the page is rebuilt from this key
     * rather than held in a field.
     */
    private static final String PAGE_JSON = "page_json";

    /**
     * This is the only source getWidgetsData gives the composer. It is set once, in onViewCreated,
     * and is never fetched again.
     */
    private final MutableLiveData<ComposableWidgetsDataModel> pageLiveData = new MutableLiveData<>();
    private MultiPageInfoFragmentListener listener;

    /** Makes the fragment for one page of the flow. */
    public static final class Companion {
        private Companion() {
        }

        public final MultiPageInfoFragment create(String pageJson) {
            MultiPageInfoFragment fragment = new MultiPageInfoFragment();
            Bundle args = new Bundle();
            args.putString(PAGE_JSON, pageJson);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** The host is told of each footer tap. */
    public interface MultiPageInfoFragmentListener {
        void onFooterButtonsClicked(ClickData clickData);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener gets no footer taps; onFooterButtonsClicked
        // then drops them.
        if (context instanceof MultiPageInfoFragmentListener) {
            listener = (MultiPageInfoFragmentListener) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or a page, nothing is published and the page stays empty.
        String pageJson = getArguments() != null ? getArguments().getString(PAGE_JSON) : null;
        if (pageJson == null) {
            return;
        }
        try {
            // JSONObject parses first, so malformed JSON fails here as a JSONException before Gson
            // sees it. That failure is rethrown and crashes, rather than leaving an empty page.
            JSONObject page = new JSONObject(pageJson);
            // Gson reads the rest of the page model. Its widget list is replaced below by the one
            // built from the raw entries.
            ComposableWidgetsDataModel model = new Gson().fromJson(pageJson, ComposableWidgetsDataModel.class);
            List<ComposableWidgetDataModel> widgets = new ArrayList<>();
            JSONArray widgetsArray = page.optJSONArray("widgets");
            if (widgetsArray != null) {
                for (int i = 0; i < widgetsArray.length(); i++) {
                    // Entries that are not JSON objects are skipped.
                    JSONObject widgetJson = widgetsArray.optJSONObject(i);
                    ComposableWidgetDataModel widget = widgetJson != null ? ComposableWidgetListParser.getWidgetComponent(widgetJson) : null;
                    // Widgets of a type this page does not register are left out.
                    if (widget != null) {
                        // The key is taken from the raw entry and set on the parsed widget.
                        widget.setWidgetKey(widgetJson.optString("widget_key"));
                        widgets.add(widget);
                    }
                }
            }
            model.setWidgets(widgets);
            pageLiveData.setValue(model);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public List<ComposableWidget> registerWidgets() {
        List<ComposableWidget> widgets = new ArrayList<>();
        // Only "image" and "text_view" widgets can be shown on this page.
        widgets.add(new ComposableWidget("image", new ImageWidgetModel(), new ImageWidgetView.ImageWidgetRenderer(getContext())));
        widgets.add(new ComposableWidget("text_view", new TextViewWidgetModel(), new TextViewWidgetView.TextViewWidgetRenderer(getContext())));
        return widgets;
    }

    @Override
    public MutableLiveData<ComposableWidgetsDataModel> getWidgetsData() {
        return pageLiveData;
    }

    /** The page came with the flow, so there is nothing more to fetch. */
    @Override
    public void fetchWidgetsData(int page) {
    }

    @Override
    public View getCustomHeaderView() {
        return null;
    }

    @Override
    public View getCustomFooterView() {
        return null;
    }

    @Override
    public View getLokiFooterSandWitchView() {
        return null;
    }

    @Override
    public boolean enableStickyHeader() {
        return false;
    }

    @Override
    public boolean enableLibraryLoader() {
        return false;
    }

    @Override
    public void onFooterButtonsClicked(ClickData clickData) {
        if (listener != null) {
            listener.onFooterButtonsClicked(clickData);
        }
    }

    @Override
    public void onWidgetClicked(String actionType, JSONObject metaData) {
    }

    @Override
    public void onLogEvent(WidgetComposerEventTypes eventType, String eventData) {
    }
}
