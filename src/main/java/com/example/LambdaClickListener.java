/*
 * Adapts a Kotlin one-argument function into a View click listener that invokes it with the
 * clicked view.
 */
package com.example;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   mv = {1, 4, 1}
)
public final class LambdaClickListener implements android.view.View.OnClickListener {
   @NotNull
   private final Function1 clickAction;

   public LambdaClickListener(@NotNull Function1 clickAction) {
      super();
      this.clickAction = (Function1)clickAction;
   }

   @Override
   public final void onClick(View it) {
      Function1 action = this.clickAction;
      // The function's result is discarded, but a null result throws, since
      // Intrinsics.checkNotNullExpressionValue rejects null.
      Intrinsics.checkNotNullExpressionValue(action.invoke(it), "invoke(...)");
   }
}
