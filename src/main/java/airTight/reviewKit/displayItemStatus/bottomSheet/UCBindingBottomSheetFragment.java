package airTight.reviewKit.displayItemStatus.bottomSheet;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import analytics.baseClasses.UCBindingBottomSheetDialogFragment;

import java.util.HashMap;

/**
 * The data-bound bottom sheet base (UCBindingBottomSheetDialogFragment) under the name and hooks its
 * subclasses use: the view model comes from buildViewModel, and views are looked up once each.
 */
public abstract class UCBindingBottomSheetFragment<T extends ViewDataBinding, R extends ViewModel> extends UCBindingBottomSheetDialogFragment<T, R> {
    private HashMap<Integer, View> viewCache;

    /**
     * Called once per sheet instance: getViewModel keeps the first result.
     */
    public abstract R buildViewModel();

    @Override
    public R createViewModel() {
        return buildViewModel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so a later lookup never returns a view of the destroyed
        // hierarchy.
        clearViewCache();
    }

    /**
     * The view with this id in the sheet's view, looked up once per view.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // Without a view nothing is looked up or stored. An id that finds no view is looked up
        // again on the next call.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /** The name the Kotlin compiler gives the same step. */
    public void _$_clearFindViewByIdCache() {
        clearViewCache();
    }
}
