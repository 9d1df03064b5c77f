package com.example;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d1 = {"\0,\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\u0002\u0010\r\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0004\u001a\u0012\u0010\0\u001a\u00020\u0001*\u00020\u00052\u0006\u0010\u0003\u001a\u00020\u0004\u001a9\u0010\0\u001a\u00020\u0006*\u00020\u00042\u0006\u0010\u0007\u001a\u00020\b2#\b\u0002\u0010\t\u001a\u001d\u0012\u0013\u0012\u00110\u0004\u00a2\u0006\f\b\u000b\u0012\b\b\f\u0012\u0004\b\b(\r\u0012\u0004\u0012\u00020\u00010\nH\0\u00a8\u0006\u000e"}, d2 = {"spannify", "", "Landroid/widget/EditText;", "text", "", "Lcom/welbevia/loki/widgets/atoms/LokiTextView;", "", "context", "Landroid/content/Context;", "onClick", "Lkotlin/Function1;", "Lkotlin/ParameterName;", "name", "srcText", "loki_release"})
public final class SpannifyUtilsKt {
   public static CharSequence spannify$default(String text, Context context, Function1 onClick, int mask, Object marker) {
      // bit 2 of the mask means onClick was left out by the caller
      if ((mask & 2) != 0) {
         onClick = (Function1)NoOpSpannifyCallback.INSTANCE;
      }

      return spannify(text, context, onClick);
   }

   public static final CharSequence spannify(String $this$spannify, Context context, Function1<? super String, Unit> onClick) {
      Intrinsics.checkNotNullParameter($this$spannify, "$this$spannify");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      return (new LokiSpanner(context, ParserKt.parse((CharSequence)$this$spannify), onClick)).spannify();
   }
}
