/*
 * Item view model that only holds the validation item model it was given, for the bound view to
 * read.
 */
package com.example;

import barcode.model.ValidationItemModel;

public final class ValidationItemVm implements ClosableViewModel {
  private final ValidationItemModel validationItemModel;

  public ValidationItemVm(ValidationItemModel validationItemModel) {
    super();
    this.validationItemModel = validationItemModel;
  }

  public final ValidationItemModel getValidationItemModel() {
    return this.validationItemModel;
  }
}
