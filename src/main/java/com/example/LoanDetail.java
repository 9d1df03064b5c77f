/*
 * Loan terms that Gson parses from the loanDetails object of a single-loan response: processing
 * fee, amount, GST, tenure and interest. Its one derived value is the disbursal amount string.
 * Equality and hashing cover all five fields.
 */
package com.example;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.pelravex.lending.core.utils.ExtentionUtilsKt;

public final class LoanDetail {
  @SerializedName("processingFee")
  @Expose
  private double processingFee;

  @SerializedName("amount")
  @Expose
  private float amount;

  @SerializedName("gst")
  @Expose
  private float gst;

  @SerializedName("tenure")
  @Expose
  private int tenure;

  @SerializedName("interest")
  @Expose
  private float interest;

  /**
   * Subtracts the fee and the GST charged on the fee, with gst taken as a percentage. For amount
   * 10000, fee 500 and gst 18, this gives 10000 - 500 - 90 = 9410, which toAmountString then
   * formats.
   */
  public final String getDisbursalAmountString() {
    // The float amount is widened to double so the whole subtraction runs in double precision.
    double loanAmount = this.amount, fee = this.processingFee;
    double disbursalAmount = loanAmount - fee - fee * this.gst * 0.01D;
    return ExtentionUtilsKt.toAmountString(disbursalAmount);
  }

  public final float getAmount() {
    return this.amount;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LoanDetail) {
        LoanDetail loanDetail = (LoanDetail)obj;
        // Float.compare and Double.compare make NaN equal to NaN and 0.0 differ from -0.0, which
        // keeps equals consistent with hashCode.
        if (Double.compare(this.processingFee, loanDetail.processingFee) == 0 && 
          Float.compare(this.amount, loanDetail.amount) == 0 && 
          Float.compare(this.gst, loanDetail.gst) == 0 && this.tenure == loanDetail.tenure && 
          Float.compare(this.interest, loanDetail.interest) == 0)
          return true; 
      } 
      return false;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the five fields in declaration order, multiplying the running value by 31 before each
    // addition.
    int result = Double.hashCode(this.processingFee);
    result = result * 31 + Float.hashCode(this.amount);
    result = result * 31 + Float.hashCode(this.gst);
    result = result * 31 + Integer.hashCode(this.tenure);
    return result * 31 + Float.hashCode(this.interest);
  }

  @Override
  public String toString() {
    return "LoanDetail(processingFee=" + this.processingFee + ", amount=" + this.amount + ", gst=" + this.gst + ", tenure=" + this.tenure + ", interest=" + this.interest + ")";
  }
}
