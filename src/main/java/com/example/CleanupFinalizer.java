/*
 * When garbage-collected while still holding a ReferenceRegistry, it reports the registry to that
 * class's static listener with a WrappedRuntimeException built from the referent; clear() drops
 * the registry so that nothing is reported.
 */
package com.example;

class CleanupFinalizer {
  private ReferenceRegistry<?> reference;

  public CleanupFinalizer(ReferenceRegistry<?> reference) {
    this.reference = reference;
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      ReferenceRegistry<?> reference = this.reference;
      if (reference != null) {
        ReferenceRegistry.Listener listener = ReferenceRegistry.getListener();
        if (listener != null)
          listener.onCleanup(reference, new WrappedRuntimeException(reference.getReferent()));
      }
    }
    finally {
      super.finalize();
    }
  }

  public void clear() {
    this.reference = null;
  }
}
