package com.welbevia.provider.welbevia_android_provider.leads.templatelisting.newlokileadlisting;

import kotlin.jvm.functions.Function0;
import com.welbevia.provider.welbevia_android_provider.utils.InAppReviewHelper;
import com.example.Metadata;
import kotlin.jvm.internal.Lambda;

@Metadata(
      mv = {1, 4, 1},
      d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
      d2 = {"<anonymous>", "Lcom/welbevia/provider/welbevia_android_provider/utils/InAppReviewHelper;", "invoke"}
)
final class InAppReviewHelperFactory extends Lambda implements Function0 {
   public static final InAppReviewHelperFactory INSTANCE = new InAppReviewHelperFactory();

   public final InAppReviewHelper createHelper() {
      return new InAppReviewHelper();
   }

   InAppReviewHelperFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return this.createHelper();
   }
}
