package com.example;

import com.google.gson.annotations.SerializedName;

/** A button of the freeze screen: its label text and colour. */
public final class ButtonInfo {

  /**
   * Gson fills this from the "label" key; it is null when the key is absent.
   */
  @SerializedName("label")
  private ProviderInfo2 label;

  public final ProviderInfo2 getLabel() {
    return this.label;
  }
}
