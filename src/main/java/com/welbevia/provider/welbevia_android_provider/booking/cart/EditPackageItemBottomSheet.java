package com.welbevia.provider.welbevia_android_provider.booking.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.example.AppResources;
import com.example.BottomSheetEditPackageItemBinding;
import com.example.CartItemModel;
import com.example.ClosableViewModel;
import com.example.EditPackageItemVm;
import com.example.EditPackageItemVmFactory;
import com.example.IEditPackageItemBottomSheet;
import com.example.IEditPackageItemVm;
import com.example.PackageTasksItemVm;
import com.example.R;
import com.example.ViewModelHelper;
import com.example.ViewProvider2;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet editing the tasks chosen for each unit of a cart package; saving hands the edited
 * item back to the parent fragment (IEditPackageItemBottomSheet).
 */
public final class EditPackageItemBottomSheet extends BottomSheetDialogFragment implements IEditPackageItemVm {
    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here; the framework adds the returned root itself.
        BottomSheetEditPackageItemBinding binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.bottom_sheet_edit_package_item, container, false);
        // Without a lifecycle owner the binding would not follow LiveData changes in the view
        // model.
        binding.setLifecycleOwner(this);
        // "data" is put there by getInstance; requireArguments throws for a sheet made without
        // arguments.
        CartItemModel item = (CartItemModel) requireArguments().getSerializable("data");
        ViewProvider2 viewProvider = new ViewProvider2() {
            @Override
            public int getLayout(Class<? extends ClosableViewModel> model) {
                // Only PackageTasksItemVm gets item_package_tasks; every other model gets
                // item_package_task.
                if (model == PackageTasksItemVm.class) {
                    return AppResources.LayoutIds.item_package_tasks;
                }
                return AppResources.LayoutIds.item_package_task;
            }

            @Override
            public LifecycleOwner getLifecycleOwner() {
                // The sheet itself, not its view lifecycle, owns the item views.
                return EditPackageItemBottomSheet.this;
            }
        };
        // The factory hands the sheet in as callback, along with the item and the view provider.
        binding.setViewModel(ViewModelHelper.getViewModel(this, EditPackageItemVm.class, new EditPackageItemVmFactory(this, item, viewProvider)));
        return binding.getRoot();
    }

    @Override
    public void onPackageItemEdited(CartItemModel item) {
        // The edit reaches only a parent fragment that implements IEditPackageItemBottomSheet;
        // otherwise it is dropped, and the sheet still closes.
        if (getParentFragment() instanceof IEditPackageItemBottomSheet) {
            ((IEditPackageItemBottomSheet) getParentFragment()).onPackageItemEdited(item);
        }
        dismiss();
    }

    @Override
    public void loadServicesRemovedView() {
        Toast.makeText(requireContext(), R.string.cart_services_removed, Toast.LENGTH_SHORT).show();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The only path here that sets the "data" argument onCreateView reads.
         */
        public final EditPackageItemBottomSheet getInstance(CartItemModel item) {
            EditPackageItemBottomSheet sheet = new EditPackageItemBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", item);
            sheet.setArguments(bundle);
            return sheet;
        }
    }
}
