/*
 * Holds an error body with an error text and a status flag, which Gson fills from the error and
 * status keys. Equality and hashing cover both fields.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {
  @SerializedName("error")
  @Expose
  private String error;

  @SerializedName("status")
  @Expose
  private boolean status;

  public final String getError() {
    return this.error;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ErrorMessage) {
        ErrorMessage errorMessage = (ErrorMessage)obj;
        // Intrinsics.areEqual treats two null errors as equal, so two messages with null text and
        // the same flag compare equal.
        if (Intrinsics.areEqual(this.error, errorMessage.error) && 
          this.status == errorMessage.status)
          return true; 
      } 
      return false;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    String error = this.error;
    int result = (error != null ? error.hashCode() : 0) * 31;
    int status = this.status ? 1 : 0;
    // Adds 0 or 1 for the flag. For example, a null error with status true hashes to 0 * 31 + 1 =
    // 1.
    return result + (status != 0 ? 1 : status);
  }

  @Override
  public String toString() {
    return "ErrorMessage(error=" + this.error + ", status=" + this.status + ")";
  }
}
