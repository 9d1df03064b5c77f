/*
 * View model that holds one item model and a ready-made click action. Invoking the action forwards
 * that same item to the selection listener given at construction.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemInfoVm implements ClosableViewModel {
    private final ItemInfoModel mItemInfoModel;
    private final Function0<Unit> onClick;

    public ItemInfoVm(final ItemInfoModel mItemInfoModel, final ISingleSelectBottomSheetFragment mISingleSelectBottomSheetFragment) {
        // The item model must be non-null or construction throws, while the listener may be null.
        Intrinsics.checkNotNullParameter(mItemInfoModel, "mItemInfoModel");
        this.mItemInfoModel = mItemInfoModel;
        // The local class captures the listener parameter, so the listener is fixed at
        // construction. It reads the item through the getter when the click fires.
        final class OnClickLambda extends Lambda<Unit> implements Function0<Unit> {
            OnClickLambda() {
                super(0);
            }

            @Override
            public Unit invoke() {
                return notifySelection();
            }

            // Yields null when no listener is attached
            public final Unit notifySelection() {
                if (mISingleSelectBottomSheetFragment != null) {
                    mISingleSelectBottomSheetFragment.onSelection(ItemInfoVm.this.getMItemInfoModel());
                    return Unit.INSTANCE;
                }
                return null;
            }
        }
        this.onClick = new OnClickLambda();
    }

    public final ItemInfoModel getMItemInfoModel() {
        return this.mItemInfoModel;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }
}
