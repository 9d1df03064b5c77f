/*
 * Gson model for one post office entry in a PIN code response, holding twelve fields named after
 * their JSON keys. Only district and state have getters; the rest feed equals, hashCode and
 * toString, which each cover all twelve fields. Any field can be null when the JSON leaves its key
 * out.
 */
package com.example;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PostOffice {
   @SerializedName(
      value = "Block"
   )
   private String block;
   @SerializedName(
      value = "BranchType"
   )
   private String branchType;
   @SerializedName(
      value = "Circle"
   )
   private String circle;
   @SerializedName(
      value = "Country"
   )
   private String country;
   @SerializedName(
      value = "DeliveryStatus"
   )
   private String deliveryStatus;
   /**
    * Typed as Object, so Gson stores whatever JSON value appears here, such as a string, a list or
    * a nested map, and equals then relies on that value's own equals.
    */
   @SerializedName(
      value = "Description"
   )
   private Object description;
   @SerializedName(
      value = "District"
   )
   private String district;
   @SerializedName(
      value = "Division"
   )
   private String division;
   @SerializedName(
      value = "Name"
   )
   private String name;
   @SerializedName(
      value = "Pincode"
   )
   private String pincode;
   @SerializedName(
      value = "Region"
   )
   private String region;
   @SerializedName(
      value = "State"
   )
   private String state;

   /**
    * Returns null when the response has no District key.
    */
   public final String getDistrict() {
      return this.district;
   }

   public final String getState() {
      return this.state;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PostOffice) {
            PostOffice office = (PostOffice)other;
            // All twelve fields must match null-safely; one differing field, even description,
            // makes the entries unequal.
            if (Intrinsics.areEqual(this.block, office.block) && Intrinsics.areEqual(this.branchType, office.branchType) && Intrinsics.areEqual(this.circle, office.circle) && Intrinsics.areEqual(this.country, office.country) && Intrinsics.areEqual(this.deliveryStatus, office.deliveryStatus) && Intrinsics.areEqual(this.description, office.description) && Intrinsics.areEqual(this.district, office.district) && Intrinsics.areEqual(this.division, office.division) && Intrinsics.areEqual(this.name, office.name) && Intrinsics.areEqual(this.pincode, office.pincode) && Intrinsics.areEqual(this.region, office.region) && Intrinsics.areEqual(this.state, office.state)) {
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
      // Null fields add 0 and the total is multiplied by 31 before each next field. With only
      // state set to "A", every step stays 0 and the result is 0 + "A".hashCode() = 65.
      int result = (this.block != null ? this.block.hashCode() : 0) * 31;
      result = (result + (this.branchType != null ? this.branchType.hashCode() : 0)) * 31;
      result = (result + (this.circle != null ? this.circle.hashCode() : 0)) * 31;
      result = (result + (this.country != null ? this.country.hashCode() : 0)) * 31;
      result = (result + (this.deliveryStatus != null ? this.deliveryStatus.hashCode() : 0)) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      result = (result + (this.district != null ? this.district.hashCode() : 0)) * 31;
      result = (result + (this.division != null ? this.division.hashCode() : 0)) * 31;
      result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
      result = (result + (this.pincode != null ? this.pincode.hashCode() : 0)) * 31;
      result = (result + (this.region != null ? this.region.hashCode() : 0)) * 31;
      // Overflow wraps silently in int arithmetic, which does not matter for a hash.
      return result + (this.state != null ? this.state.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Null fields print as the text null through StringBuilder.append.
      StringBuilder builder = (new StringBuilder()).append("PostOffice(block=").append(this.block).append(", branchType=").append(this.branchType).append(", circle=").append(this.circle).append(", country=").append(this.country).append(", deliveryStatus=").append(this.deliveryStatus).append(", description=").append(this.description).append(", district=").append(this.district).append(", division=").append(this.division).append(", name=").append(this.name).append(", pincode=").append(this.pincode).append(", region=").append(this.region).append(", state=").append(this.state).append(')');
      return builder.toString();
   }
}
