/*
 * Wraps one BulletListItem as a ClosableViewModel for view code; the item is fixed at construction
 * and a null item is rejected.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.contracts.model.BulletListItem;
import kotlin.jvm.internal.Intrinsics;

public final class BulletItemVm implements ClosableViewModel {
    private final BulletListItem model;

    public BulletItemVm(BulletListItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    public final BulletListItem getModel() {
        return this.model;
    }

}
