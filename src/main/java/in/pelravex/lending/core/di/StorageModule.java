package in.pelravex.lending.core.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;

import in.pelravex.lending.core.prefs.LendingCorePref;

@Metadata(mv = {1, 1, 15}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\0B\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0017\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0002\u001a\u00020\u0001H\u0007\u00a2\u0006\u0004\b\u0004\u0010\u0005\u00a8\u0006\b", d2 = {"Lin/pelravex/lending/core/di/StorageModule;", "Landroid/content/Context;", "context", "Lin/pelravex/lending/core/prefs/LendingCorePref;", "providesLendingSharedPreferences", "(Landroid/content/Context;)Lin/pelravex/lending/core/prefs/LendingCorePref;", "<init>", "()V", "core_release"}, k = 0)
public final class StorageModule {
    public final LendingCorePref providesLendingSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new LendingCorePref(context);
    }
}
