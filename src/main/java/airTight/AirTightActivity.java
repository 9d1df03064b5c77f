package airTight;

import airTight.kitInfo.KitInfoFragment;
import airTight.models.ItemModel;
import airTight.reviewKit.ReviewKitFragment;
import airTight.scanner.ScanKitItemsFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.AirTightScreenState;
import com.example.AirTightVm;
import com.example.AirTightVmFactory;
import com.example.BarcodeTypeData;
import kotlin.jvm.functions.Function0;
import com.example.IAirTightActivity;
import com.example.IKitInfoScreen;
import com.example.IReviewKitScreen;
import com.example.IScanKitItemsScreen;
import com.example.KitInfoScreenModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.example.NavigationManager;
import com.example.R;
import com.example.ReviewKitInfoScreenModel;
import com.example.ScanKitItemsScreenModel;
import com.example.UCApiError;
import com.example.UCBindingActivity;
import com.example.ViewModelHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public final class AirTightActivity
  extends UCBindingActivity
  implements IAirTightActivity, IKitInfoScreen, IScanKitItemsScreen, IReviewKitScreen
{
  public static final AirTightActivity.Companion Companion = new AirTightActivity.Companion();
  private HashMap _$_findViewCache;
  private NavigationManager navigationManager = new NavigationManager();
  // Number of fragments loaded beyond the first one; back at 0 closes the activity
  private int currentFragmentIndex = -1;
  private final Lazy editableMode$delegate;
  private final Lazy source$delegate;
  
  public AirTightActivity()
  {
    // Read once, on first use, from the launching intent. A missing extra gives false, and only a
    // null intent gives null.
    this.editableMode$delegate = LazyKt.lazy((Function0)new Function0()
    {
      public final Boolean invoke()
      {
        Object localObject = AirTightActivity.this.getIntent();
        if (localObject != null) {
          return ((Intent)localObject).getBooleanExtra("editable_mode", false);
        }
        localObject = null;
        return (Boolean)localObject;
      }
    });
    // Also read once. It is null when the intent or the extra is absent, and the value is handed
    // unchanged to each fragment factory.
    this.source$delegate = LazyKt.lazy((Function0)new Function0()
    {
      public final String invoke()
      {
        Intent localIntent = AirTightActivity.this.getIntent();
        if (localIntent != null) {
          return localIntent.getStringExtra("source");
        }
        return null;
      }
    });
  }
  
  @Override
  public ViewModel createViewModel()
  {
    return obtainViewModel();
  }
  
  @Override
  public int getLayout()
  {
    return R.layout.activity_air_tight;
  }
  
  public AirTightVm obtainViewModel()
  {
    // The activity passes itself to the factory as the kit info screen, so the view model can call
    // back into it.
    return ViewModelHelper.getViewModel(this, AirTightVm.class, new AirTightVmFactory(this));
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // A null mode is treated as non-editable, so the kit info screen opens first. Only true opens
    // the review screen.
    Boolean editableMode = getEditableMode();
    boolean bool;
    if (editableMode != null) {
      bool = editableMode.booleanValue();
    } else {
      bool = false;
    }
    if (bool) {
      loadReviewKitFragment();
    } else {
      loadKitInfoFragment();
    }
  }
  
  @Override
  public void onBackPressed()
  {
    // Starts at -1 so the first fragment load in onCreate brings it to 0; from there Back closes
    // the activity instead of stepping back.
    int i = this.currentFragmentIndex;
    if (i == 0) {
      finish();
    } else {
      // Each Back above 0 undoes one load and leaves the step itself to the default handling, so
      // the counter must stay in step with every load call below.
      this.currentFragmentIndex = (i - 1);
      super.onBackPressed();
    }
  }
  
  @Override
  public void onPause()
  {
    ((AirTightVm)getViewModel()).onActivityPause();
    super.onPause();
  }
  
  private final void loadKitInfoFragment()
  {
    NavigationManager localNavigationManager = this.navigationManager;
    FragmentManager localFragmentManager = getSupportFragmentManager();
    // The tag used for lookup must match the tag passed to addFragment, or a second copy is added
    // on every call.
    Fragment localFragment = localNavigationManager.getFragmentFromBackStackWithTag("kit_info_fragment", localFragmentManager);
    if (localFragment != null) {
      localNavigationManager.showFragment(localFragment, "kit_info_fragment", localFragmentManager, R.id.frame_layout);
    } else {
      localNavigationManager.showAndAddFragmentToBackStack(getKitInfoFragment(), "kit_info_fragment", localFragmentManager, R.id.frame_layout);
    }
    // The counter grows on every call, including when an existing fragment is only shown again, so
    // reopening a screen adds one more Back step before the activity closes.
    this.currentFragmentIndex += 1;
  }
  
  private final void loadScanKitInfoFragment()
  {
    NavigationManager localNavigationManager = this.navigationManager;
    FragmentManager localFragmentManager = getSupportFragmentManager();
    Fragment localFragment = localNavigationManager.getFragmentFromBackStackWithTag("scan_kit_items_fragment", localFragmentManager);
    if (localFragment != null) {
      localNavigationManager.showFragment(localFragment, "scan_kit_items_fragment", localFragmentManager, R.id.frame_layout);
    } else {
      localNavigationManager.showAndAddFragmentToBackStack(getScanKitItemsFragment(), "scan_kit_items_fragment", localFragmentManager, R.id.frame_layout);
    }
    this.currentFragmentIndex += 1;
  }
  
  private final void loadReviewKitFragment()
  {
    NavigationManager localNavigationManager = this.navigationManager;
    FragmentManager localFragmentManager = getSupportFragmentManager();
    Fragment localFragment = localNavigationManager.getFragmentFromBackStackWithTag("review_kit_fragment", localFragmentManager);
    if (localFragment != null) {
      localNavigationManager.showFragment(localFragment, "review_kit_fragment", localFragmentManager, R.id.frame_layout);
    } else {
      localNavigationManager.showAndAddFragmentToBackStack(getReviewKitFragment(), "review_kit_fragment", localFragmentManager, R.id.frame_layout);
    }
    this.currentFragmentIndex += 1;
  }
  
  private final ScanKitItemsFragment getScanKitItemsFragment()
  {
    return ScanKitItemsFragment.Companion.getInstance(getSource());
  }
  
  private final KitInfoFragment getKitInfoFragment()
  {
    return KitInfoFragment.Companion.getInstance(getSource());
  }
  
  private final ReviewKitFragment getReviewKitFragment()
  {
    return ReviewKitFragment.Companion.getInstance(getSource());
  }
  
  @Override
  public MutableLiveData<KitInfoScreenModel> getKitInfoScreenModelLiveData()
  {
    // Returns null, not an empty holder, when the view model has no screen state yet. Callers must
    // check for it.
    AirTightScreenState localAirTightScreenState = ((AirTightVm)getViewModel()).getScreenState();
    Object localObject = null;
    if (localAirTightScreenState != null) {
      localObject = localAirTightScreenState.getKitInfoScreenModelLiveData();
    }
    return (MutableLiveData)localObject;
  }
  
  @Override
  public void openScanKitItemsFragment()
  {
    loadScanKitInfoFragment();
  }
  
  @Override
  public MutableLiveData<ScanKitItemsScreenModel> getScanKitItemsScreenModelLiveData()
  {
    // Null when there is no screen state, as with the kit info getter.
    AirTightScreenState localAirTightScreenState = ((AirTightVm)getViewModel()).getScreenState();
    Object localObject = null;
    if (localAirTightScreenState != null) {
      localObject = localAirTightScreenState.getScanKitItemsScreenModelLiveData();
    }
    return (MutableLiveData)localObject;
  }
  
  @Override
  public void updateData(ScanKitItemsScreenModel paramScanKitItemsScreenModel)
  {
    ((AirTightVm)getViewModel()).updateData(paramScanKitItemsScreenModel);
  }
  
  @Override
  public void openReviewKitFragment()
  {
    loadReviewKitFragment();
  }
  
  @Override
  public MutableLiveData<ReviewKitInfoScreenModel> getReviewKitInfoScreenMutableLiveData()
  {
    // Null when there is no screen state, as with the other screen getters.
    AirTightScreenState localAirTightScreenState = ((AirTightVm)getViewModel()).getScreenState();
    Object localObject = null;
    if (localAirTightScreenState != null) {
      localObject = localAirTightScreenState.getReviewKitInfoScreenModelLiveData();
    }
    return (MutableLiveData)localObject;
  }
  
  @Override
  public void onItemUpdated(ItemModel paramItemModel)
  {
    ((AirTightVm)getViewModel()).updateItemStatus(paramItemModel);
  }
  
  @Override
  public void sendAnalyticsOnCreate()
  {
    ((AirTightVm)getViewModel()).sendAnalyticsOnCreate();
  }
  
  @Override
  public int getListCount(String paramString)
  {
    return ((AirTightVm)getViewModel()).getListCount(paramString);
  }
  
  @Override
  public int getScannedItemCount()
  {
    return ((AirTightVm)getViewModel()).getScannedItemCount();
  }
  
  @Override
  public ArrayList<String> getBarcodes()
  {
    // Any missing link in the chain, whether state, live data or current value, yields null rather
    // than an empty list.
    AirTightScreenState localAirTightScreenState = ((AirTightVm)getViewModel()).getScreenState();
    if (localAirTightScreenState != null)
    {
      MutableLiveData<BarcodeTypeData> localLiveData = localAirTightScreenState.getBarcodeTypeLiveData();
      if (localLiveData != null)
      {
        BarcodeTypeData localBarcodeTypeData = localLiveData.getValue();
        if (localBarcodeTypeData != null) {
          return localBarcodeTypeData.getBarcodeTypes();
        }
      }
    }
    return null;
  }
  
  @Override
  public void onSuccess(JSONObject paramJSONObject)
  {
    NavigationManager localNavigationManager = this.navigationManager;
    FragmentManager localFragmentManager = getSupportFragmentManager();
    // Results are routed only to the review screen, found by its tag. If it was never added, or
    // the tag holds another type, the result is silently dropped.
    Fragment localFragment = localNavigationManager.getFragmentFromBackStackWithTag("review_kit_fragment", localFragmentManager);
    if ((localFragment instanceof ReviewKitFragment)) {
      ((ReviewKitFragment)localFragment).onSuccess(paramJSONObject);
    }
  }
  
  @Override
  public void onError(UCApiError paramUCApiError)
  {
    NavigationManager localNavigationManager = this.navigationManager;
    FragmentManager localFragmentManager = getSupportFragmentManager();
    // Same routing as onSuccess: errors reach only a ReviewKitFragment under the review tag and
    // are otherwise ignored.
    Fragment localFragment = localNavigationManager.getFragmentFromBackStackWithTag("review_kit_fragment", localFragmentManager);
    if ((localFragment instanceof ReviewKitFragment)) {
      ((ReviewKitFragment)localFragment).onError(paramUCApiError);
    }
  }
  
  private final Boolean getEditableMode()
  {
    return (Boolean)this.editableMode$delegate.getValue();
  }
  
  private final String getSource()
  {
    return (String)this.source$delegate.getValue();
  }
  
  @Override
  public View findCachedViewById(int paramInt)
  {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    // A null from findViewById is stored too. Since get then returns null again, ids with no view
    // are looked up on every call rather than served from the cache.
    View localView2 = (View)this._$_findViewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = findViewById(paramInt);
      this._$_findViewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  public void showMessage(String paramString) {}
  
  /** The Companion's opener under the name Kotlin callers reach it by. */
  public static void openAirTightActivity(Context paramContext, String paramString, Boolean paramBoolean)
  {
    Companion.openOpenAirTightActivity(paramContext, paramString, paramBoolean);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    /**
     * Nothing happens when the context is null. A null source or mode is still put in the intent,
     * and a null mode reads back as false.
     */
    public final void openOpenAirTightActivity(Context paramContext, String paramString, Boolean paramBoolean)
    {
      if (paramContext != null)
      {
        Intent localIntent = new Intent(paramContext, AirTightActivity.class);
        localIntent.putExtra("source", paramString);
        // Stored through the Serializable overload because the mode may be null, and a primitive
        // boolean extra could not hold that.
        localIntent.putExtra("editable_mode", (Serializable)paramBoolean);
        paramContext.startActivity(localIntent);
      }
    }
  }
}
