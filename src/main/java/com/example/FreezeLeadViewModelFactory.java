/*
 * Supplies a FreezeLeadActivityVm built from the screen and resource provider given at
 * construction, for the lifecycle ViewModel provider.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class FreezeLeadViewModelFactory implements ViewModelProvider.Factory {
  private final FreezeLeadActivityVm.IFreezeLeadVm screen;
  private final IResourceProvider resourceProvider;

  public FreezeLeadViewModelFactory(FreezeLeadActivityVm.IFreezeLeadVm screen, IResourceProvider resourceProvider) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
    this.screen = screen;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
    // The requested class is only null-checked; every call builds a new FreezeLeadActivityVm and
    // casts it unchecked to T.
    return (T) new FreezeLeadActivityVm(screen,resourceProvider);
  }
}
