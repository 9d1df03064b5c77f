/*
 * Wraps a required ChameleonViewModel as a ClosableViewModel, fixing the wrapped model at
 * construction.
 */
package com.example;

import kotlin.jvm.internal.Intrinsics;

public final class ChameleonVm implements ClosableViewModel {

  private final ChameleonViewModel chameleonViewModel;

  public ChameleonVm(ChameleonViewModel chameleonViewModel) {
    super();
    // A null argument throws here, before the field is ever set.
    Intrinsics.checkNotNullParameter(chameleonViewModel, "chameleonViewModel");
    this.chameleonViewModel = chameleonViewModel;
  }

  public final ChameleonViewModel getChameleonViewModel() {
    return chameleonViewModel;
  }
}
