/*
 * Posts a request id to a caller-chosen endpoint under the base URL and turns the response into a
 * ProHelperListingDataModel. Gson fills the model from the whole response, then total_page and the
 * widgets array are applied on top. Each widget is built by ComposableWidgetListParser and given
 * its type, key, data, meta data and action type. The context's listener receives the model;
 * errors reach it without details.
 */
package com.example;

import com.android.volley.Request;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ProHelperListingOperation extends BaseOperation {

  private final String requestId;
  private final String apiSectionEndpoint;

  public ProHelperListingOperation(String requestId, String apiSectionEndpoint) {
    Intrinsics.checkNotNullParameter(requestId, "requestId");
    Intrinsics.checkNotNullParameter(apiSectionEndpoint, "apiSectionEndpoint");
    // requestId must be assigned before executeRequest runs in the constructor below, because the
    // body is built from it.
    this.requestId = requestId;
    this.apiSectionEndpoint = apiSectionEndpoint;
    request =
        new AuthenticatedJsonRequest(
            Request.Method.POST,
            ApiConfig.BASE_URL + apiSectionEndpoint,
            executeRequest(),
            getSuccessListener(),
            getErrorListener());
  }

  /**
   * Only builds the body; nothing is sent here. A checked exception from put is rethrown unchanged
   * through rethrowUnchecked rather than wrapped.
   */
  public final JSONObject executeRequest() {
    try {
      JSONObject body = new JSONObject();
      body.put("request_id", requestId);
      return body;
    } catch (Throwable th) {
      throw rethrowUnchecked(th);
    }
  }

  @Override
  protected void dispatchResult(UCApiError error) {
    ProHelperListingListener listener = (ProHelperListingListener) getContext();
    if (listener != null) {
      listener.onErrorProHelperListingOperation();
    }
  }

  @Override
  protected boolean doOnSuccess(JSONObject data) {
    Intrinsics.checkNotNullParameter(data, "data");
    ProHelperListingListener listener = (ProHelperListingListener) getContext();
    ComposableWidgetListParser.Companion widgetParser = ComposableWidgetListParser.Companion;
    // 128 excludes transient fields
    ProHelperListingDataModel proHelperListingDataModel =
        new GsonBuilder()
            .excludeFieldsWithModifiers(128)
            .create()
            .fromJson(String.valueOf(data), ProHelperListingDataModel.class);
    // A missing total_page becomes Integer.MAX_VALUE rather than 0.
    proHelperListingDataModel.setTotalPages(data.optInt("total_page", Integer.MAX_VALUE));
    JSONArray widgetsJson = data.optJSONArray("widgets");
    // When the array is absent or empty, setWidgets is not called and the widgets field stays as
    // Gson filled it.
    if (widgetsJson != null && widgetsJson.length() > 0) {
      ArrayList<ComposableWidgetDataModel> widgets = new ArrayList<>();
      int length = widgetsJson.length();
      // Entries that are not objects, or for which the parser returns null, are skipped. For
      // example, three entries whose second is a plain string yield two widgets if the others
      // parse.
      for (int i = 0; i < length; i++) {
        JSONObject widgetJson = widgetsJson.optJSONObject(i);
        if (widgetJson != null) {
          ComposableWidgetDataModel widget = widgetParser.getWidgetComponent(widgetJson);
          if (widget != null) {
            widget.setWidgetType(widgetJson.optString("widget_type"));
            widget.setWidgetKey(widgetJson.optString("widget_key"));
          }
          JSONObject widgetData = widgetJson.optJSONObject("widget_data");
          // widget_data is attached whole and also split into its meta_data and action_type.
          if (widgetData != null && widget != null) {
            widget.setWidgetData(widgetData);
            widget.setMetaData(widgetData.optJSONObject("meta_data"));
            widget.setActionType(widgetData.optString("action_type"));
          }
          if (widget != null) {
            widgets.add(widget);
          }
        }
      }
      proHelperListingDataModel.setWidgets(widgets);
    }
    if (listener != null) {
      listener.onSuccessProHelperListingOperation(proHelperListingDataModel);
    }
    // Returns true even when no listener is attached.
    return true;
  }

  /**
   * T is inferred as RuntimeException at the call site, so any Throwable, checked or not, is
   * rethrown as is without a throws clause; no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }

  public interface ProHelperListingListener extends ApiContext {
    void onErrorProHelperListingOperation();

    void onSuccessProHelperListingOperation(ProHelperListingDataModel proHelperListingDataModel);
  }
}
