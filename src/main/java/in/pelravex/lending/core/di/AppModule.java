package in.pelravex.lending.core.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

@Metadata(mv = {1, 1, 15}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\b\u0007\u0018\0B\u000f\u0012\u0006\u0010\u0004\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0007\u0010\bJ\u000f\u0010\u0002\u001a\u00020\u0001H\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003R\u0019\u0010\u0004\u001a\u00020\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0004\u0010\u0005\u001a\u0004\b\u0006\u0010\u0003\u00a8\u0006\t", d2 = {"Lin/pelravex/lending/core/di/AppModule;", "Landroid/content/Context;", "providesContext", "()Landroid/content/Context;", "context", "Landroid/content/Context;", "getContext", "<init>", "(Landroid/content/Context;)V", "core_release"}, k = 0)
public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context providesContext() {
        return this.context;
    }

    public final Context getContext() {
        return this.context;
    }
}
