package com.welbevia.provider.welbevia_android_provider.cameraflow;

import android.os.Handler;
import android.os.HandlerThread;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.example.Metadata;

@Metadata(
   mv = {1, 4, 1},
   d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"},
   d2 = {"<anonymous>", "Landroid/os/Handler;", "invoke"}
)
final class BackgroundHandlerFactory extends Lambda implements Function0 {
   public static final BackgroundHandlerFactory INSTANCE = new BackgroundHandlerFactory();

   public final Handler createBackgroundHandler() {
      HandlerThread handlerThread = new HandlerThread("backgroundHandler");
      handlerThread.start();
      return new Handler(handlerThread.getLooper());
   }

   @Override
   public Object invoke() {
      return this.createBackgroundHandler();
   }

   BackgroundHandlerFactory() {
      super(0);
   }
}
