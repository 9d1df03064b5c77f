package in.pelravex.lending.core.app;

import android.content.Context;

import com.example.DaggerCoreComponent;
import com.example.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import in.pelravex.lending.core.di.AppModule;
import in.pelravex.lending.core.di.CoreComponent;

/**
 * Holds the core dependency injection component
 */
@Metadata(
        mv = {1, 1, 15},
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0007\u0018\0 \u0003:\u0001\u0003B\u0007\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0004",
        d2 = {"Lin/pelravex/lending/core/app/CoreApp;", "<init>", "()V", "Companion", "core_release"},
        xi = 0
)
public final class CoreApp {
    public static CoreComponent coreComponent;
    public static final CoreApp.Companion Companion = new CoreApp.Companion((DefaultConstructorMarker)null);

    public static CoreComponent getCoreComponent() {
        return Companion.getCoreComponent();
    }

    @Metadata(
            mv = {1, 1, 15},
            d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0087\u0003\u0018\0B\t\b\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u0015\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0002\u001a\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005R\"\u0010\u0007\u001a\u00020\u00068\u0006@\u0006X\u0086.\u00a2\u0006\u0012\n\u0004\b\u0007\u0010\b\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\f\u00a8\u0006\u000f",
            d2 = {"Lin/pelravex/lending/core/app/CoreApp$Companion;", "Landroid/content/Context;", "context", "", "initDi", "(Landroid/content/Context;)V", "Lin/pelravex/lending/core/di/CoreComponent;", "coreComponent", "Lin/pelravex/lending/core/di/CoreComponent;", "getCoreComponent", "()Lin/pelravex/lending/core/di/CoreComponent;", "setCoreComponent", "(Lin/pelravex/lending/core/di/CoreComponent;)V", "<init>", "()V", "core_release"},
            xi = 0
    )
    public static final class Companion {
        public final CoreComponent getCoreComponent() {
            CoreComponent component = coreComponent;
            if (component == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coreComponent");
            }

            return component;
        }

        public final void setCoreComponent(CoreComponent component) {
            Intrinsics.checkParameterIsNotNull(component, "<set-?>");
            coreComponent = component;
        }

        /**
         * Builds the core component from the given context
         */
        public final void initDi(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            CoreComponent component = DaggerCoreComponent.builder().appModule(new AppModule(context)).build();
            Intrinsics.checkExpressionValueIsNotNull(component, "DaggerCoreComponent.buil\u2026\n                .build()");
            setCoreComponent(component);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
