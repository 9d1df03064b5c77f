/*
 * Adapts a Kotlin Function0 to a Runnable; run invokes the block and throws NullPointerException
 * if it returns null.
 */
package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionRunnable implements Runnable {
    private final Function0<Unit> block;

    FunctionRunnable(Function0<Unit> block) {
        this.block = block;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.block.invoke(), "invoke(...)");
    }
}
