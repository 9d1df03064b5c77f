package com.example;

import com.android.volley.Response;

import java.util.Map;


@Metadata(mv = {1, 4, 1}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010$\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0012\n\0\bf\u0018\u00002\u00020\u0001J$\u0010\u0002\u001a\u00020\u00032\u0012\u0010\u0004\u001a\u000e\u0012\u0004\u0012\u00020\u0006\u0012\u0004\u0012\u00020\u00060\u00052\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t"}, d2 = {"Lcom/braderia/kryonet/downloader/FileDownloadListener;", "Lcom/android/volley/Response$ErrorListener;", "onResponse", "", "responseHeaders", "", "", "byteArray", "", "kryonet_release"})
public interface FileDownloadListener extends Response.ErrorListener {
    void onResponse(Map<String, String> map, byte[] byteArray);
}
