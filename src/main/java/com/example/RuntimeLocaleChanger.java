package com.example;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.DisplayMetrics;

import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(
   mv = {1, 4, 1},
   d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004",
   d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/RuntimeLocaleChanger;", "", "()V", "Companion", "base_productionRelease"}
)
public final class RuntimeLocaleChanger {
   public static final RuntimeLocaleChanger.Companion Companion = new RuntimeLocaleChanger.Companion((DefaultConstructorMarker)null);

   public static final void setLanguageForApp(Context context, String localeCode) {
      Companion.setLanguageForApp(context, localeCode);
   }

   public static final Context applyLanguageApplicationContext(Context baseContext, String language) {
      return Companion.applyLanguageApplicationContext(baseContext, language);
   }

   @Metadata(
      mv = {1, 4, 1},
      d1 = "\0D\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u001aB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001a\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00042\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0007J\u001a\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u00042\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007H\u0007J\u0010\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0002J\u0018\u0010\u000e\u001a\u00020\r2\u0006\u0010\u000f\u001a\u00020\u000b2\u0006\u0010\u0010\u001a\u00020\u0011H\u0002J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0018\u0010\u0016\u001a\u00020\u00172\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\u0018\u001a\u00020\u0007H\u0007J\u0010\u0010\u0019\u001a\u00020\u00172\u0006\u0010\u000f\u001a\u00020\u000bH\u0002\u00a8\u0006\u001b",
      d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/RuntimeLocaleChanger$Companion;", "", "()V", "applyLanguageApplicationContext", "Landroid/content/Context;", "baseContext", "language", "", "applyLanguageContext", "context", "getLocale", "Ljava/util/Locale;", "configuration", "Landroid/content/res/Configuration;", "getOverridingConfig", "locale", "resources", "Landroid/content/res/Resources;", "isAbove", "", "versionCode", "", "setLanguageForApp", "", "localeCode", "setupLocale", "LocalizationContext", "base_productionRelease"}
   )
   public static final class Companion {
      public final void setLanguageForApp(Context context, String localeCode) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(localeCode, "localeCode");
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            Configuration config = resources.getConfiguration();
            Locale locale = new Locale(localeCode);
            Locale.setDefault(locale);
            resources = context.getResources();
            Resources currentResources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(currentResources, "context.resources");
            resources.updateConfiguration(config, currentResources.getDisplayMetrics());
         }
      }

      public final Context applyLanguageApplicationContext(Context baseContext, String language) {
         Intrinsics.checkNotNullParameter(baseContext, "baseContext");
         Resources resources = baseContext.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "baseContext.resources");
         Configuration configuration = resources.getConfiguration();
         Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
         Locale locale = this.getLocale(configuration);
         Locale languageLocale = new Locale(language);
         // Only wrap the context when the requested language differs from the current one
         return !StringsKt.equals(locale.toString(), languageLocale.toString(), true) ? this.applyLanguageContext(new RuntimeLocaleChanger.Companion.LocalizationContext(baseContext, language), language) : baseContext;
      }

      public final Context applyLanguageContext(Context context, String language) {
         Intrinsics.checkNotNullParameter(context, "context");

         try {
            Locale locale = new Locale(language);
            this.setLocale(locale);
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            Configuration configuration = this.buildOverridingConfig(locale, resources);
            Context configurationContext = context.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(configurationContext, "context.createConfigurationContext(configuration)");
            context = configurationContext;
            return context;
         } catch (Exception e) {
            return context;
         }
      }

      private final Configuration buildOverridingConfig(Locale locale, Resources resources) {
         Configuration configuration = resources.getConfiguration();
         if (this.isAbove(Build.VERSION_CODES.N)) {
            configuration.setLocales(new LocaleList(new Locale[]{locale}));
         } else {
            configuration.setLocale(locale);
         }

         Intrinsics.checkNotNullExpressionValue(configuration, "configuration");
         return configuration;
      }

      private final void setLocale(Locale locale) {
         Locale.setDefault(locale);
         if (this.isAbove(Build.VERSION_CODES.N)) {
            LocaleList.setDefault(new LocaleList(locale));
         }

      }

      private final Locale getLocale(Configuration configuration) {
         Locale locale;
         if (this.isAbove(Build.VERSION_CODES.N)) {
            locale = configuration.getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "configuration.locales.get(0)");
         } else {
            locale = configuration.locale;
            Intrinsics.checkNotNullExpressionValue(locale, "configuration.locale");
         }

         return locale;
      }

      private final boolean isAbove(int versionCode) {
         return Build.VERSION.SDK_INT >= versionCode;
      }

      public static final Configuration access$getOverridingConfig(RuntimeLocaleChanger.Companion $this, Locale locale, Resources resources) {
         return $this.buildOverridingConfig(locale, resources);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @Metadata(
         mv = {1, 4, 1},
         d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0002\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\b\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010\u0007\u001a\u00020\bH\u0016R\u0010\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t",
         d2 = {"Lcom/welbevia/provider/welbevia_android_provider/change_language/RuntimeLocaleChanger$Companion$LocalizationContext;", "Landroid/content/ContextWrapper;", "base", "Landroid/content/Context;", "language", "", "(Landroid/content/Context;Ljava/lang/String;)V", "getResources", "Landroid/content/res/Resources;", "base_productionRelease"}
      )
      static final class LocalizationContext extends ContextWrapper {
         private final String baseLanguage;

         // Rebuilds the resources with a configuration carrying the wrapped language
         @Override
         public Resources getResources() {
            Locale locale = new Locale(this.baseLanguage);
            Resources baseResources = super.getResources();
            Intrinsics.checkNotNullExpressionValue(baseResources, "super.getResources()");
            Configuration configuration = RuntimeLocaleChanger.Companion.access$getOverridingConfig(RuntimeLocaleChanger.Companion, locale, baseResources);
            AssetManager assets = this.getAssets();
            Resources resources = super.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            return new Resources(assets, displayMetrics, configuration);
         }

         public LocalizationContext(Context base, String baseLanguage) {
            super(base);
            Intrinsics.checkNotNullParameter(base, "base");
            this.baseLanguage = baseLanguage;
         }
      }
   }
}
