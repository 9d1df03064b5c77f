package norteFen;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.AppResources;
import com.example.PermissionManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import widget.IconTextView;

@Metadata(mv = {1, 4, 1}, d1 = "\0^\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0011\n\0\n\u0002\u0010\u0015\n\u0002\b\u0006\u0018\0 &2\u00020\u0001:\u0001&B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J&\u0010\u0016\u001a\u0004\u0018\u00010\u00152\u0006\u0010\u0017\u001a\u00020\u00182\b\u0010\u0019\u001a\u0004\u0018\u00010\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J+\u0010\u001d\u001a\u00020\u00132\u0006\u0010\u0010\u001a\u00020\u00112\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\u00040\u001f2\u0006\u0010 \u001a\u00020!H\u0016\u00a2\u0006\u0002\u0010\"J\u001a\u0010#\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\b\u0010\u001b\u001a\u0004\u0018\u00010\u001cH\u0016J\b\u0010$\u001a\u00020\u0013H\u0002J\b\u0010%\u001a\u00020\u0013H\u0002R\u001b\u0010\u0003\u001a\u00020\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006'", d2 = {"LdynamicWidgets/PicturePickerBottomSheet;",
        "Lcom/google/android/material/bottomsheet/BottomSheetDialogFragment;", "()V", "CONTENT_PROVIDER_AUTHORITY", "",
        "getCONTENT_PROVIDER_AUTHORITY", "()Ljava/lang/String;", "CONTENT_PROVIDER_AUTHORITY$delegate", "Lkotlin/Lazy;",
        "mOptioanGallery", "Lwidget/IconTextView;", "mOptionCamera", "mPermissionManager",
        "Lcom/welbevia/permission/permissionsmanager/PermissionManager;", "mTitleText", "Landroid/widget/TextView;",
        "requestCode", "", "inflateUI", "", "view", "Landroid/view/View;", "onCreateView", "inflater",
        "Landroid/view/LayoutInflater;", "container", "Landroid/view/ViewGroup;", "savedInstanceState",
        "Landroid/os/Bundle;", "onRequestPermissionsResult", "permissions", "", "grantResults", "",
        "(I[Ljava/lang/String;[I)V", "onViewCreated", "parseArguments", "populateUI", "Companion",
        "base_productionRelease"})
public final class PicturePickerBottomSheet extends BottomSheetDialogFragment {
   private IconTextView mOptionCamera;
   private IconTextView mOptioanGallery;
   private TextView mTitleText;
   private PermissionManager mPermissionManager;
   private int requestCode;
   private final Lazy CONTENT_PROVIDER_AUTHORITY$delegate;
   public static final PicturePickerBottomSheet.Companion Companion = new PicturePickerBottomSheet.Companion((DefaultConstructorMarker)null);
   private static final String TAG;
   private static final String PARAM_REQUEST_CODE;
   private HashMap _$_findViewCache;

   static {
      TAG = "profile_photo_sheet_fragment";
      PARAM_REQUEST_CODE = "request_code";
   }

   public PicturePickerBottomSheet() {
      this.CONTENT_PROVIDER_AUTHORITY$delegate = LazyKt.lazy(new AuthorityLookup());
      this.requestCode = 101;
   }

   public static final PermissionManager access$getMPermissionManager$p(PicturePickerBottomSheet $this) {
      PermissionManager permissionManager = $this.mPermissionManager;
      if(permissionManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPermissionManager");
      }

      return permissionManager;
   }

   public static final int access$getRequestCode$p(PicturePickerBottomSheet $this) {
      return $this.requestCode;
   }

   public static final String access$getPARAM_REQUEST_CODE$cp() {
      return PARAM_REQUEST_CODE;
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      Intrinsics.checkNotNullParameter(permissions, "permissions");
      Intrinsics.checkNotNullParameter(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      PermissionManager permissionManager = this.mPermissionManager;
      if(permissionManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mPermissionManager");
      }

      permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      PermissionManager permissionManager = PermissionManager.create(this);
      Intrinsics.checkNotNullExpressionValue(permissionManager, "PermissionManager.create(this)");
      this.mPermissionManager = permissionManager;
      super.onCreateView(inflater, container, savedInstanceState);
      return inflater.inflate(AppResources.LayoutIds.bottom_sheet_profile_photo, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      this.inflateUI(view);
      this.parseArguments();
      this.populateUI();
   }

   private final void parseArguments() {
      Bundle arguments = this.getArguments();
      if(arguments != null) {
         this.requestCode = arguments.getInt(PARAM_REQUEST_CODE);
      }

   }

   private final void inflateUI(View view) {
      View child = view.findViewById(AppResources.ViewIds.ic_camera);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ic_camera)");
      this.mOptionCamera = (IconTextView)child;
      child = view.findViewById(AppResources.ViewIds.ic_gallery);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.ic_gallery)");
      this.mOptioanGallery = (IconTextView)child;
      child = view.findViewById(AppResources.ViewIds.title);
      Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.title)");
      this.mTitleText = (TextView)child;
   }

   private final void populateUI() {
      IconTextView option = this.mOptionCamera;
      if(option == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOptionCamera");
      }

      option.setOnClickListener(new CameraClickListener(this));
      option = this.mOptioanGallery;
      if(option == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mOptioanGallery");
      }

      option.setOnClickListener(new GalleryClickListener(this));
   }

   public final String getCONTENT_PROVIDER_AUTHORITY() {
      return (String)this.CONTENT_PROVIDER_AUTHORITY$delegate.getValue();
   }

   public void _$_clearFindViewByIdCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0007R\u001c\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0005\u0010\u0002\u001a\u0004\b\u0006\u0010\u0007R\u001c\u0010\b\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\u000e\n\0\u0012\u0004\b\t\u0010\u0002\u001a\u0004\b\n\u0010\u0007\u00a8\u0006\u000f", d2 = {"LdynamicWidgets/PicturePickerBottomSheet$Companion;",
           "", "()V", "PARAM_REQUEST_CODE", "", "getPARAM_REQUEST_CODE$annotations", "getPARAM_REQUEST_CODE",
           "()Ljava/lang/String;", "TAG", "getTAG$annotations", "getTAG", "getInstance",
           "LdynamicWidgets/PicturePickerBottomSheet;", "requestCode", "", "base_productionRelease"})
   public static final class Companion {
      public final String getPARAM_REQUEST_CODE() {
         return PicturePickerBottomSheet.access$getPARAM_REQUEST_CODE$cp();
      }

      public final PicturePickerBottomSheet getInstance(int requestCode) {
         PicturePickerBottomSheet fragment = new PicturePickerBottomSheet();
         Bundle args = new Bundle();
         args.putInt(this.getPARAM_REQUEST_CODE(), requestCode);
         fragment.setArguments(args);
         return fragment;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   @Metadata(mv = {1, 4, 1}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
           "", "invoke"})
   final class AuthorityLookup extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         return this.computeAuthority();
      }

      // Authority of the app's file provider; a fixed one is used when the fragment has no activity.
      public final String computeAuthority() {
         String authority = null;
         FragmentActivity activity = PicturePickerBottomSheet.this.getActivity();
         if(activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "it");
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "it.application");
            String packageAuthority = application.getPackageName() + ".provider";
            if(packageAuthority != null) {
               authority = packageAuthority;
            }
         }

         return authority != null?authority:"com.sampleapp.provider.provider";
      }

      AuthorityLookup() {
         super(0);
      }
   }
}
