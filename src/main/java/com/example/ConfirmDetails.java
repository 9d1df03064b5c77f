package com.example;

import com.google.gson.annotations.SerializedName;

/** The confirm and secondary buttons of the freeze screen; useAlternate picks the alternate secondary label. */
public final class ConfirmDetails {

  /**
   * Boxed, so it is null when the response has no use_alternate. Check it before unboxing.
   */
  @SerializedName("use_alternate")
  private Boolean useAlternate;

  @SerializedName("primary_button")
  private ButtonInfo primaryButton;

  @SerializedName("secondary_button")
  private ButtonInfo secondaryButton;

  /**
   * Any of the three buttons is null when its key is absent from the response.
   */
  @SerializedName("alternate_secondary_button")
  private ButtonInfo alternateSecondaryButton;

  public final Boolean getUseAlternate() {
    return this.useAlternate;
  }

  public final ButtonInfo getPrimaryButton() {
    return this.primaryButton;
  }

  public final ButtonInfo getSecondaryButton() {
    return this.secondaryButton;
  }

  public final ButtonInfo getAlternateSecondaryButton() {
    return this.alternateSecondaryButton;
  }
}
