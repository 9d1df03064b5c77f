/*
 * Fetches onboarding document details for one section and type, and hands the parsed
 * DocumentDetailModel to the operation's context. The constructor chooses the request once. With a
 * section endpoint, the request is a GET on that endpoint with query parameters, or a POST with
 * the given body when ActivityUtils.isPostRequestUrl says so. Without one, it is a POST to the
 * getDocuments endpoint with a body from createBody. The base operation later calls doOnSuccess or
 * sendOnErrorCallback. Both cast the context to IGetOnboardingDetailOperation, so the context must
 * implement it.
 */
package com.example;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welbevia.provider.welbevia_android_provider.identity.docUpload.DocumentDetailModel;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GetOnboardingDetailOperation
  extends BaseOperation
{
  private final String helperId;
  private final String section;
  private final String sectionEndpoint;
  private final String sectionPostBody;
  private final String type;
  
  public GetOnboardingDetailOperation(String section, String type, String helperId, String sectionEndpoint, String sectionPostBody)
  {
    Intrinsics.checkNotNullParameter(section, "section");
    Intrinsics.checkNotNullParameter(type, "type");
    // Building a JSONObject from sectionPostBody can throw a checked JSONException, and rethrow
    // passes it out unchanged.
    try
    {
      this.section = section;
      this.type = type;
      this.helperId = helperId;
      this.sectionEndpoint = sectionEndpoint;
      this.sectionPostBody = sectionPostBody;
      if (!TextUtils.isEmpty((CharSequence)this.sectionEndpoint))
      {
        // Endpoint "x", section "s", type "t" and helperId "7" give BASE_URL +
        // "providers/x?section=s&type=t&helper_id=7". An empty helperId drops the last parameter.
        String url = ApiConfig.BASE_URL + "providers/" + this.sectionEndpoint + "?section=" + this.section + "&type=" + this.type
          + (TextUtils.isEmpty((CharSequence)this.helperId) ? "" : "&helper_id=" + this.helperId);
        if (ActivityUtils.isPostRequestUrl(this.sectionEndpoint)) {
          // Method 1 is POST and 0 is GET, as in Volley's Request.Method. The POST form targets
          // the endpoint without the providers/ prefix or query string.
          this.request = new AuthenticatedJsonRequest(1, ApiConfig.BASE_URL + this.sectionEndpoint, new JSONObject(this.sectionPostBody), getSuccessListener(), getErrorListener());
        } else {
          this.request = new AuthenticatedJsonRequest(0, url, getSuccessListener(), getErrorListener());
        }
      }
      else
      {
        String url = ApiConfig.BASE_URL + "supply/onboardingDocuments/getDocuments";
        JSONObject body = createBody(this.helperId, this.section, this.type);
        this.request = new AuthenticatedJsonRequest(1, url, body, getSuccessListener(), getErrorListener());
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  // Applies the default endpoint ("") and post body ("{}") for the arguments flagged in defaults.
  public GetOnboardingDetailOperation(String section, String type, String helperId, String sectionEndpoint, String sectionPostBody, int defaults, DefaultConstructorMarker marker)
  {
    // Bit 8 selects the fourth argument and 0x10 the fifth, so defaults 0x18 replaces both.
    this(section, type, helperId, (defaults & 8) != 0 ? "" : sectionEndpoint, (defaults & 0x10) != 0 ? new JSONObject().toString() : sectionPostBody);
  }
  
  private final JSONObject createBody(String helperId, String section, String type)
  {
    try
    {
      JSONObject body = new JSONObject();
      // helper_id is left out when null or empty, while section and type are always sent.
      if (!TextUtils.isEmpty((CharSequence)helperId)) {
        body.put("helper_id", helperId);
      }
      body.put("section", section);
      body.put("type", type);
      return body;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  @Override
  protected void sendOnErrorCallback(UCApiError error)
  {
    GetOnboardingDetailOperation.IGetOnboardingDetailOperation callback = (GetOnboardingDetailOperation.IGetOnboardingDetailOperation)getContext();
    if (callback != null) {
      callback.onErrorGetOnboardingDetailOperation();
    }
  }
  
  @Override
  protected boolean doOnSuccess(JSONObject data)
  {
    Intrinsics.checkNotNullParameter(data, "data");
    GetOnboardingDetailOperation.IGetOnboardingDetailOperation callback = (GetOnboardingDetailOperation.IGetOnboardingDetailOperation)getContext();
    // The whole response is parsed even when no callback is attached. The result is true only when
    // a callback received it.
    DocumentDetailModel documentDetailModel = new Gson().fromJson(data.toString(), DocumentDetailModel.class);
    if (callback != null)
    {
      Intrinsics.checkNotNullExpressionValue(documentDetailModel, "documentDetailModel");
      callback.onSuccessGetOnboardingDetailOperation(documentDetailModel);
      return true;
    }
    return false;
  }
  
  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
  
  public static abstract interface IGetOnboardingDetailOperation
    extends IBaseOperation
  {
    public abstract void onErrorGetOnboardingDetailOperation();
    
    public abstract void onSuccessGetOnboardingDetailOperation(DocumentDetailModel documentDetailModel);
  }
}
