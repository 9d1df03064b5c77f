/*
 * Hosts a kit workflow as a stack of three screens, kit info, scan kit items and review kit,
 * swapped into one frame layout, and serves as the screen interface each of them calls back into.
 * The launching intent's "source" and "editable_mode" extras decide the opening screen and are
 * handed to every fragment it creates. Screen data lives in an AirTightVm, and the activity mostly
 * relays calls and LiveData lookups to it. A counter of loaded screens decides whether Back pops
 * the fragment stack or closes the activity.
 */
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

/**
 * Kit info, scan and review screens reach the view model only through these interface methods, so
 * their calls land here and are passed on.
 */
public final class AirTightActivity
  extends UCBindingActivity
  implements IAirTightActivity, IKitInfoScreen, IScanKitItemsScreen, IReviewKitScreen
{
  public static final AirTightActivity.Companion Companion = new AirTightActivity.Companion();
  private HashMap _$_findViewCache;
  private NavigationManager navigationManager = new NavigationManager();
  // Number of fragments loaded beyond the first one; back at 0 closes the activity
  private int currentFragmentIndex = -1;
  /**
   * Each extra is read from the launching intent at most once, on first use, and the stored value
   * is reused after that.
   */
  private final Lazy editableMode$delegate;
  private final Lazy source$delegate;
  
  public AirTightActivity()
  {
    // Yields null when there is no intent, and false when the intent lacks the extra.
    this.editableMode$delegate = LazyKt.lazy((Function0)new Function0()
    {
      public final Boolean invoke()
      {
        Object launchIntent = AirTightActivity.this.getIntent();
        if (launchIntent != null) {
          return ((Intent)launchIntent).getBooleanExtra("editable_mode", false);
        }
        launchIntent = null;
        return (Boolean)launchIntent;
      }
    });
    // The source string is null when there is no intent or the extra is absent, and it is passed
    // unchanged to each fragment factory.
    this.source$delegate = LazyKt.lazy((Function0)new Function0()
    {
      public final String invoke()
      {
        Intent launchIntent = AirTightActivity.this.getIntent();
        if (launchIntent != null) {
          return launchIntent.getStringExtra("source");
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
    // The factory receives this activity, and ViewModelHelper supplies the view model for this
    // activity. createViewModel relies on this method to build it.
    return ViewModelHelper.getViewModel(this, AirTightVm.class, new AirTightVmFactory(this));
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // A null editable flag is treated as false, so the kit info screen opens unless the intent
    // asked for editable mode.
    Boolean editableMode = getEditableMode();
    boolean isEditable;
    if (editableMode != null) {
      isEditable = editableMode.booleanValue();
    } else {
      isEditable = false;
    }
    // In editable mode the review screen is the first and only screen on the stack. Back from it
    // closes the activity.
    if (isEditable) {
      loadReviewKitFragment();
    } else {
      loadKitInfoFragment();
    }
  }
  
  @Override
  public void onBackPressed()
  {
    // The counter starts at -1 and the first load in onCreate raises it to 0. For example, kit
    // info gives 0 and opening the scan screen gives 1. Back then drops it to 0 and pops the
    // stack, and a second Back finishes the activity.
    int currentIndex = this.currentFragmentIndex;
    if (currentIndex == 0) {
      // At 0 only the first screen is showing, so the activity finishes rather than popping the
      // last fragment and leaving the frame empty.
      finish();
    } else {
      this.currentFragmentIndex = (currentIndex - 1);
      super.onBackPressed();
    }
  }
  
  @Override
  public void onPause()
  {
    ((AirTightVm)getViewModel()).onActivityPause();
    // The view model is told about the pause before the superclass handles it.
    super.onPause();
  }
  
  /**
   * A fragment already on the back stack under this tag is shown again, and only a missing one is
   * created and pushed. The other two load methods follow the same pattern with their own tags.
   */
  private final void loadKitInfoFragment()
  {
    NavigationManager navigator = this.navigationManager;
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment existingFragment = navigator.getFragmentFromBackStackWithTag("kit_info_fragment", fragmentManager);
    if (existingFragment != null) {
      navigator.showFragment(existingFragment, "kit_info_fragment", fragmentManager, R.id.frame_layout);
    } else {
      navigator.showAndAddFragmentToBackStack(getKitInfoFragment(), "kit_info_fragment", fragmentManager, R.id.frame_layout);
    }
    // The counter is raised on every load, including when an existing fragment is shown again, and
    // onBackPressed relies on it.
    this.currentFragmentIndex += 1;
  }
  
  private final void loadScanKitInfoFragment()
  {
    NavigationManager navigator = this.navigationManager;
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment existingFragment = navigator.getFragmentFromBackStackWithTag("scan_kit_items_fragment", fragmentManager);
    if (existingFragment != null) {
      navigator.showFragment(existingFragment, "scan_kit_items_fragment", fragmentManager, R.id.frame_layout);
    } else {
      navigator.showAndAddFragmentToBackStack(getScanKitItemsFragment(), "scan_kit_items_fragment", fragmentManager, R.id.frame_layout);
    }
    this.currentFragmentIndex += 1;
  }
  
  private final void loadReviewKitFragment()
  {
    NavigationManager navigator = this.navigationManager;
    FragmentManager fragmentManager = getSupportFragmentManager();
    Fragment existingFragment = navigator.getFragmentFromBackStackWithTag("review_kit_fragment", fragmentManager);
    if (existingFragment != null) {
      navigator.showFragment(existingFragment, "review_kit_fragment", fragmentManager, R.id.frame_layout);
    } else {
      navigator.showAndAddFragmentToBackStack(getReviewKitFragment(), "review_kit_fragment", fragmentManager, R.id.frame_layout);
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
    // Returns null when the view model has no screen state yet, so callers must handle a null
    // LiveData. The scan and review getters below work the same way.
    AirTightScreenState screenState = ((AirTightVm)getViewModel()).getScreenState();
    Object liveData = null;
    if (screenState != null) {
      liveData = screenState.getKitInfoScreenModelLiveData();
    }
    return (MutableLiveData)liveData;
  }
  
  @Override
  public void openScanKitItemsFragment()
  {
    loadScanKitInfoFragment();
  }
  
  @Override
  public MutableLiveData<ScanKitItemsScreenModel> getScanKitItemsScreenModelLiveData()
  {
    AirTightScreenState screenState = ((AirTightVm)getViewModel()).getScreenState();
    Object liveData = null;
    if (screenState != null) {
      liveData = screenState.getScanKitItemsScreenModelLiveData();
    }
    return (MutableLiveData)liveData;
  }
  
  @Override
  public void updateData(ScanKitItemsScreenModel scanKitItemsScreenModel)
  {
    ((AirTightVm)getViewModel()).updateData(scanKitItemsScreenModel);
  }
  
  @Override
  public void openReviewKitFragment()
  {
    loadReviewKitFragment();
  }
  
  @Override
  public MutableLiveData<ReviewKitInfoScreenModel> getReviewKitInfoScreenMutableLiveData()
  {
    AirTightScreenState screenState = ((AirTightVm)getViewModel()).getScreenState();
    Object liveData = null;
    if (screenState != null) {
      liveData = screenState.getReviewKitInfoScreenModelLiveData();
    }
    return (MutableLiveData)liveData;
  }
  
  @Override
  public void onItemUpdated(ItemModel itemModel)
  {
    ((AirTightVm)getViewModel()).updateItemStatus(itemModel);
  }
  
  @Override
  public void sendAnalyticsOnCreate()
  {
    ((AirTightVm)getViewModel()).sendAnalyticsOnCreate();
  }
  
  @Override
  public int getListCount(String status)
  {
    return ((AirTightVm)getViewModel()).getListCount(status);
  }
  
  @Override
  public int getScannedItemCount()
  {
    return ((AirTightVm)getViewModel()).getScannedItemCount();
  }
  
  @Override
  public ArrayList<String> getBarcodes()
  {
    // Any missing link, whether screen state, barcode LiveData or its current value, yields null
    // instead of an empty list.
    AirTightScreenState screenState = ((AirTightVm)getViewModel()).getScreenState();
    if (screenState != null)
    {
      MutableLiveData<BarcodeTypeData> barcodeTypeLiveData = screenState.getBarcodeTypeLiveData();
      if (barcodeTypeLiveData != null)
      {
        BarcodeTypeData barcodeTypeData = barcodeTypeLiveData.getValue();
        if (barcodeTypeData != null) {
          return barcodeTypeData.getBarcodeTypes();
        }
      }
    }
    return null;
  }
  
  @Override
  public void onSuccess(JSONObject data)
  {
    NavigationManager navigator = this.navigationManager;
    FragmentManager fragmentManager = getSupportFragmentManager();
    // The API result is sent only to a review fragment found on the back stack under its tag. If
    // none is found, the result is dropped.
    Fragment reviewFragment = navigator.getFragmentFromBackStackWithTag("review_kit_fragment", fragmentManager);
    if ((reviewFragment instanceof ReviewKitFragment)) {
      ((ReviewKitFragment)reviewFragment).onSuccess(data);
    }
  }
  
  @Override
  public void onError(UCApiError error)
  {
    NavigationManager navigator = this.navigationManager;
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Errors follow the same route as onSuccess and are discarded when no review fragment is
    // found.
    Fragment reviewFragment = navigator.getFragmentFromBackStackWithTag("review_kit_fragment", fragmentManager);
    if ((reviewFragment instanceof ReviewKitFragment)) {
      ((ReviewKitFragment)reviewFragment).onError(error);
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
  public View findCachedViewById(int viewId)
  {
    // The map is created on the first lookup.
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View cachedView = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
    View view = cachedView;
    // A view that is not found is stored as null, and because a null entry looks the same as a
    // miss, the next call queries findViewById again.
    if (cachedView == null)
    {
      view = findViewById(viewId);
      this._$_findViewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
  
  @Override
  public void showMessage(String message) {}
  
  /** The Companion's opener under the name Kotlin callers reach it by. */
  public static void openAirTightActivity(Context context, String source, Boolean editableMode)
  {
    Companion.openOpenAirTightActivity(context, source, editableMode);
  }
  
  public static final class Companion
  {
    private Companion() {}
    
    public final void openOpenAirTightActivity(Context context, String source, Boolean editableMode)
    {
      // A null context starts nothing.
      if (context != null)
      {
        Intent intent = new Intent(context, AirTightActivity.class);
        intent.putExtra("source", source);
        // The flag is stored as a Serializable Boolean, and the activity reads it back with
        // getBooleanExtra, defaulting to false.
        intent.putExtra("editable_mode", (Serializable)editableMode);
        context.startActivity(intent);
      }
    }
  }
}
