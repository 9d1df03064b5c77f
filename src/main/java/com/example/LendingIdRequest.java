/*
 * Request body naming the lender, which Gson serializes as an object with a single lenderID key.
 * The constructor rejects null, so for instances made through it the null branch in hashCode never
 * triggers.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LendingIdRequest {
  @SerializedName("lenderID")
  @Expose
  private final String lenderId;

  public LendingIdRequest(String lenderID) {
    Intrinsics.checkNotNullParameter(lenderID, "lenderID");
    this.lenderId = lenderID;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LendingIdRequest) {
        LendingIdRequest lendingIdRequest = (LendingIdRequest)obj;
        // Two requests are equal when their lender id strings match.
        if (Intrinsics.areEqual(this.lenderId, lendingIdRequest.lenderId))
          return true; 
      } 
      return false;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    String lenderId = this.lenderId;
    return lenderId != null ? lenderId.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "LendingIdRequest(lenderID=" + this.lenderId + ")";
  }
}
