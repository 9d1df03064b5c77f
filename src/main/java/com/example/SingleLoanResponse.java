/*
 * Reply for one loan application, which Gson fills from the fetchSingleLoan response: KYC entries,
 * bank account, user details, loan terms, application id and number, and two integer codes. Only
 * the account, user and loan parts have getters. Equality compares all eight fields, and hashCode
 * chains them with the usual multiply-by-31 step, so responses with the same content compare equal
 * and hash alike.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.pelravex.lending.core.database.entities.UserBankDetails;
import in.pelravex.lending.core.database.entities.UserDetails;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SingleLoanResponse {
  /**
   * Because the element type is Object, Gson fills each entry as a generic map, list, string,
   * number or boolean rather than a typed model.
   */
  @SerializedName("kycDetails")
  @Expose
  private List<Object> kycDetails;

  @SerializedName("accountDetails")
  @Expose
  private UserBankDetails accountDetails;

  @SerializedName("userDetails")
  @Expose
  private UserDetails userDetails;

  /**
   * Parsed into LoanDetail, so the disbursal amount can be derived from this part of the reply.
   */
  @SerializedName("loanDetails")
  @Expose
  private LoanDetail loanDetails;

  @SerializedName("loanApplicationID")
  @Expose
  private String loanApplicationId;

  @SerializedName("loanApplicationNum")
  @Expose
  private String loanApplicationNum;

  @SerializedName("kycStatus")
  @Expose
  private int kycStatus;

  @SerializedName("status")
  @Expose
  private int status;

  public final UserBankDetails getAccountDetails() {
    return this.accountDetails;
  }

  public final UserDetails getUserDetails() {
    return this.userDetails;
  }

  public final LoanDetail getLoanDetails() {
    return this.loanDetails;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof SingleLoanResponse) {
        SingleLoanResponse singleLoanResponse = (SingleLoanResponse)obj;
        // Nested objects are compared through their own equals methods, and Intrinsics.areEqual
        // counts two nulls as equal.
        if (Intrinsics.areEqual(this.kycDetails, singleLoanResponse.kycDetails) && 
          Intrinsics.areEqual(this.accountDetails, singleLoanResponse.accountDetails) && 
          Intrinsics.areEqual(this.userDetails, singleLoanResponse.userDetails) && 
          Intrinsics.areEqual(this.loanDetails, singleLoanResponse.loanDetails) && 
          Intrinsics.areEqual(this.loanApplicationId, singleLoanResponse.loanApplicationId) && 
          Intrinsics.areEqual(this.loanApplicationNum, singleLoanResponse.loanApplicationNum) && this.kycStatus == singleLoanResponse.kycStatus && this.status == singleLoanResponse.status)
          return true; 
      } 
      return false;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    List<Object> kycDetails = this.kycDetails;
    // Each null field contributes 0. Every step multiplies the running value by 31 before adding
    // the next field, so the order of the fields changes the result.
    int result = (kycDetails != null ? kycDetails.hashCode() : 0) * 31;
    UserBankDetails accountDetails = this.accountDetails;
    result = (result + (accountDetails != null ? accountDetails.hashCode() : 0)) * 31;
    UserDetails userDetails = this.userDetails;
    result = (result + (userDetails != null ? userDetails.hashCode() : 0)) * 31;
    LoanDetail loanDetails = this.loanDetails;
    result = (result + (loanDetails != null ? loanDetails.hashCode() : 0)) * 31;
    String loanApplicationId = this.loanApplicationId;
    result = (result + (loanApplicationId != null ? loanApplicationId.hashCode() : 0)) * 31;
    String loanApplicationNum = this.loanApplicationNum;
    // The two int fields enter through Integer.hashCode, which returns the int itself. For
    // example, with every reference null, kycStatus 1 and status 2 give (0 * 31 + 1) * 31 + 2 =
    // 33.
    return ((result + (loanApplicationNum != null ? loanApplicationNum.hashCode() : 0)) * 31 + Integer.hashCode(this.kycStatus)) * 31 + Integer.hashCode(this.status);
  }

  @Override
  public String toString() {
    return "SingleLoanResponse(kycDetails=" + this.kycDetails + ", accountDetails=" + this.accountDetails + ", userDetails=" + this.userDetails + ", loanDetails=" + this.loanDetails + ", loanApplicationID=" + this.loanApplicationId + ", loanApplicationNum=" + this.loanApplicationNum + ", kycStatus=" + this.kycStatus + ", status=" + this.status + ")";
  }
}
