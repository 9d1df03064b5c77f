package core.loggedIn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.AppResources;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.example.Metadata;
import com.welbevia.reactnative.views.UCReactFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

@Metadata(mv = {1, 4, 1}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001a2\u00020\u0001:\u0001\u001aB\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\r\u001a\u00020\u000e2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0016J&\u0010\u0010\u001a\u0004\u0018\u00010\u00112\u0006\u0010\u0012\u001a\u00020\u00132\b\u0010\u0014\u001a\u0004\u0018\u00010\u00152\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0016J\u001a\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u00112\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0016J\b\u0010\u0018\u001a\u00020\u000eH\u0016J\u0012\u0010\u0019\u001a\u00020\u000e2\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004H\u0016R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001c\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0010\u0010\u000b\u001a\u0004\u0018\u00010\fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b", d2 = {"Lcore/loggedIn/LoggedInBaseReactFragment;",
        "Lcore/loggedIn/LoggedInBaseFragments;", "()V", "bundle", "Landroid/os/Bundle;", "fragment",
        "Lcom/welbevia/reactnative/views/UCReactFragment;", "getFragment",
        "()Lcom/welbevia/reactnative/views/UCReactFragment;", "setFragment",
        "(Lcom/welbevia/reactnative/views/UCReactFragment;)V", "route", "", "onCreate", "", "savedInstanceState",
        "onCreateView", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "container",
        "Landroid/view/ViewGroup;", "onViewCreated", "view", "scrollToTop", "setExtra", "Companion", "base_productionRelease"})
public final class LoggedInBaseReactFragment extends LoggedInBaseFragments {
   public static final LoggedInBaseReactFragment.Companion Companion = new LoggedInBaseReactFragment.Companion((DefaultConstructorMarker) null);
   private String route = "";
   private Bundle bundle;
   @Nullable
   private UCReactFragment fragment;
   private HashMap viewCache;

   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      String argRoute;
      if (arguments != null) {
         argRoute = arguments.getString("route");
      } else {
         argRoute = null;
      }

      this.route = argRoute;
      arguments = this.getArguments();
      Bundle argBundle;
      if (arguments != null) {
         argBundle = arguments.getBundle("bundle");
      } else {
         argBundle = null;
      }

      this.bundle = argBundle;
   }

   public static final LoggedInBaseReactFragment newInstance(String route, Bundle bundle) {
      return Companion.getInstance(route, bundle);
   }

   public void clearViewCache() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public void setExtra(Bundle bundle) {
   }

   @Nullable
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(AppResources.LayoutIds.layout_logged_in_base_react_fragment, container, false);
   }

   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      UCReactFragment.Companion factory = UCReactFragment.Companion;
      String currentRoute = this.route;
      String safeRoute = currentRoute;
      if (currentRoute == null) {
         safeRoute = "";
      }

      this.fragment = factory.getInstance(safeRoute, this.bundle);
      FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
      int containerId = AppResources.ViewIds.container;
      UCReactFragment reactFragment = this.fragment;
      Intrinsics.checkNotNull(reactFragment);
      FragmentTransaction replaced = transaction.replace(containerId, (Fragment) reactFragment);
      replaced.commitAllowingStateLoss();
   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public void scrollToTop() {
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007\u00a8\u0006\t", d2 = {"Lcore/loggedIn/LoggedInBaseReactFragment$Companion;", "", "()V", "getInstance", "Lcore/loggedIn/LoggedInBaseReactFragment;", "route", "", "bundle", "Landroid/os/Bundle;", "base_productionRelease"})
   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final LoggedInBaseReactFragment getInstance(@NotNull String route, @NotNull Bundle bundle) {
         Intrinsics.checkNotNullParameter(route, "route");
         Intrinsics.checkNotNullParameter(bundle, "bundle");
         LoggedInBaseReactFragment fragment = new LoggedInBaseReactFragment();
         Bundle arguments = new Bundle();
         arguments.putString("route", route);
         arguments.putBundle("bundle", bundle);
         fragment.setArguments(arguments);
         return fragment;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
