/*
 * Wraps one MinionItem together with a click action that asks an optional listener to remove that
 * same item. The action reads the listener through getListener on every call rather than capturing
 * it. When there is no listener it does nothing and returns null instead of Unit.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MinionItemVm implements ClosableViewModel {

    @Nullable
    private final MinionRemovalListener  listener;
    @NotNull
    private final MinionItem             minion;
    @NotNull
    private final Function0<Unit>        onAction;

    public MinionItemVm(@Nullable MinionRemovalListener listener, @NotNull MinionItem minion) {
        super();
        this.listener = listener;
        this.minion = minion;
        class RemoveMinionAction extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                return execute();
            }

            public final Unit execute() {
                Unit unit = null;
                MinionRemovalListener listener = getListener();
                // A null listener means the call removes nothing and yields null.
                if (listener != null) {
                    listener.removeMinion(getMinion());
                    unit = Unit.INSTANCE;
                }
                return unit;
            }

            RemoveMinionAction() {
                // Zero is the arity of this no-argument function.
                super(0);
            }
        }

        this.onAction = (Function0) new RemoveMinionAction();
    }

    @Nullable
    public final MinionRemovalListener getListener() {
        return listener;
    }

    @NotNull
    public final MinionItem getMinion() {
        return minion;
    }

    @NotNull
    public final Function0<Unit> getOnAction() {
        return onAction;
    }

}
