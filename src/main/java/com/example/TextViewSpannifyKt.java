package com.example;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0(\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\r\n\0\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u0004\u001a5\u0010\0\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u00042!\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\b\u0012\b\b\t\u0012\u0004\b\b(\n\u0012\u0004\u0012\u00020\u00010\u0007\u001a1\u0010\0\u001a\u00020\u000b*\u00020\u00042#\b\u0002\u0010\u0006\u001a\u001d\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\b\u0012\b\b\t\u0012\u0004\b\b(\n\u0012\u0004\u0012\u00020\u00010\u0007H\0\u00a8\u0006\f"}, d2 = {"spannify", "", "Landroid/widget/EditText;", "text", "", "Landroid/widget/TextView;", "onClick", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "srcText", "", "base_productionRelease"})
public final class TextViewSpannifyKt {
   public static CharSequence spannify$default(String text, Function1 onClick, int mask, Object marker) {
      // bit 1 of the mask means onClick was left out by the caller
      if ((mask & 1) != 0) {
         onClick = (Function1)NoOpTextViewCallback.INSTANCE;
      }

      return spannify(text, onClick);
   }

   public static final CharSequence spannify(String $this$spannify, Function1<? super String, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$spannify, "$this$spannify");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      return (new TextSpannifier(ParserKt.parse((CharSequence)$this$spannify), onClick)).spannify();
   }

   public static final void spannify(TextView $this$spannify, String text) {
      Intrinsics.checkNotNullParameter($this$spannify, "$this$spannify");
      Intrinsics.checkNotNullParameter(text, "text");
      $this$spannify.setText(spannify$default(text, (Function1)null, 1, (Object)null));
   }
}
