package com.example;

@Metadata(mv = {1, 4, 1}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\u0018\u00002\u00020\u0001B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0006H\u0016R\u0010\u0010\u0002\u001a\u0004\u0018\u00010\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0007", d2 = {"Lcom/braderia/orion/validator/impl/RequestWatcherValidator;", "Lcom/braderia/orion/validator/BaseFieldValidator;", "requestWatcher", "Lcom/braderia/kryonet/postoffice/client/IRequestWatcher;", "(Lcom/braderia/kryonet/postoffice/client/IRequestWatcher;)V", "validateField", "", "orion_release"})
public final class RequestWatcherValidator extends BaseFieldValidator {
    private final IRequestWatcher requestWatcher;

    public RequestWatcherValidator(IRequestWatcher iRequestWatcher) {
        this.requestWatcher = iRequestWatcher;
    }

    @Override
    public final boolean validateField() {
        if (this.requestWatcher != null) {
            return true;
        }
        throw sneakyThrow(new Exception("IRequestWatcher not found. Parameter requestWatcher cannot be null."));
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
