/*
 * OkHttp interceptor that forwards each request unchanged and returns the next interceptor's
 * response untouched.
 */
package com.example;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PassThroughInterceptor implements Interceptor {

  @Override public Response intercept(Chain chain) throws IOException {
    // Must call proceed, or the request never continues down the chain.
    return chain.proceed(chain.request());
  }
}
