package com.example;

import android.net.Uri;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0010\u000e\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u00050\u00042\u0006\u0010\u0006\u001a\u00020\u0005H\u0007J\u0010\u0010\u0007\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0005H\u0007\u00a8\u0006\b", d2 = {"Luc/com/upload/model/UploadUtils;", "", "()V", "getQueryParameterFromUrl", "", "", "url", "getUrlWithoutParameters", "upload_productionRelease"})
public final class UploadUtils {
  public static final UploadUtils INSTANCE = new UploadUtils();

  private UploadUtils() {}
  
  public static final Map<String, String> getQueryParameters(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    Map<String, String> map = new LinkedHashMap<>();
    Uri uri = Uri.parse(url);
    Intrinsics.checkNotNullExpressionValue(uri, "uri");
    Set<String> set = uri.getQueryParameterNames();
    Intrinsics.checkNotNullExpressionValue(set, "args");
    for (String key : set) {
      String str = uri.getQueryParameter(key);
      if (str != null) {
        Intrinsics.checkNotNullExpressionValue(key, "key");
        Intrinsics.checkNotNullExpressionValue(str, "it");
        map.put(key, str);
      } 
    } 
    return map;
  }
  
  public static final String getUrlWithoutParameters(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    Uri uri = Uri.parse(url);
    try {
      String str = (new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, uri.getFragment())).toString();
      Intrinsics.checkNotNullExpressionValue(str, "URI(uri.getScheme(),\n   \u2026getFragment()).toString()");
      return str;
    } catch (URISyntaxException uRISyntaxException) {
      return "";
    } 
  }
}
