/*
 * Gson model for one PIN code lookup result, with Message, PostOffice and Status fields mapped
 * from JSON by the SerializedName annotations. Only the post office list and status have getters;
 * message is read only by equals, hashCode and toString.
 */
package com.example;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PinCodeResponseItem {
   @SerializedName(
      value = "Message"
   )
   private String message;
   @SerializedName(
      value = "PostOffice"
   )
   private List<PostOffice> postOffice;
   /**
    * Gson fills these fields by reflection, so any of them is null when the JSON leaves its key
    * out.
    */
   @SerializedName(
      value = "Status"
   )
   private String status;

   public final List<PostOffice> getPostOffice() {
      return this.postOffice;
   }

   public final String getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PinCodeResponseItem) {
            PinCodeResponseItem item = (PinCodeResponseItem)other;
            // Compares all three fields null-safely; two lists match only when they hold equal
            // PostOffice items in the same order.
            if (Intrinsics.areEqual(this.message, item.message) && Intrinsics.areEqual(this.postOffice, item.postOffice) && Intrinsics.areEqual(this.status, item.status)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each null field adds 0, and the running total is multiplied by 31 before the next field is
      // added, so field order affects the hash.
      int result = (this.message != null ? this.message.hashCode() : 0) * 31;
      result = (result + (this.postOffice != null ? this.postOffice.hashCode() : 0)) * 31;
      return result + (this.status != null ? this.status.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "PinCodeResponseItem(message=" + this.message + ", postOffice=" + this.postOffice + ", status=" + this.status + ")";
   }
}
