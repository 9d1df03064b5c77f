package com.example;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d1 = {"\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004"}, d2 = {"<anonymous>", "", "it", "", "invoke"})
final class NoOpSpannifyCallback extends Lambda implements Function1 {
   public static final NoOpSpannifyCallback INSTANCE = new NoOpSpannifyCallback();

   NoOpSpannifyCallback() {
      super(1);
   }

   public final void consume(String it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object value) {
      consume((String) value);
      return Unit.INSTANCE;
   }
}
