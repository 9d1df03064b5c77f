package com.example;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * One unit of a package item being edited: its task checkboxes, started from the unit's selected
 * task keys. Each check or uncheck updates those keys and reports them to the parent under pos.
 */
public final class PackageTasksItemVm implements ClosableViewModel, IPackageTaskVm {
    private final IPackageTasksVm parent;
    private final int pos;
    private final List<String> selectedTasks;
    private final ViewProvider2 viewProvider;
    private final MutableLiveData<List<ClosableViewModel>> taskVms = new MutableLiveData<>();

    public PackageTasksItemVm(IPackageTasksVm parent, int pos, List<String> selectedTasks, List<CartItemModel> taskItems, ViewProvider2 viewProvider) {
        this.parent = parent;
        this.pos = pos;
        // Copied so checks here leave the caller's list alone; a null selectedTasks throws here.
        this.selectedTasks = new ArrayList<>(selectedTasks);
        this.viewProvider = viewProvider;
        List<ClosableViewModel> vms = new ArrayList<>();
        if (taskItems != null) {
            for (CartItemModel task : taskItems) {
                CartItemModel.CartItemInfo info = task.getCartItemInfo();
                List<String> ids = info != null ? info.getTasks() : null;
                // A task is matched by the first id of its tasks list; a task with none starts
                // unchecked.
                String id = ids != null && !ids.isEmpty() ? ids.get(0) : null;
                vms.add(new PackageTaskVm(this, task, id != null && this.selectedTasks.contains(id)));
            }
        }
        this.taskVms.setValue(vms);
    }

    public final MutableLiveData<List<ClosableViewModel>> getTaskVms() {
        return this.taskVms;
    }

    public final ViewProvider2 getViewProvider() {
        return this.viewProvider;
    }

    @Override
    public void onItemChecked(String id) {
        // Checking the same id twice keeps it once.
        if (!this.selectedTasks.contains(id)) {
            this.selectedTasks.add(id);
        }
        // The parent gets a fresh copy each time, so it cannot change this list.
        this.parent.onTaskEdited(this.pos, new ArrayList<>(this.selectedTasks));
    }

    @Override
    public void onItemUnchecked(String id) {
        // Removes one occurrence; an id not held changes nothing but is still reported.
        this.selectedTasks.remove(id);
        this.parent.onTaskEdited(this.pos, new ArrayList<>(this.selectedTasks));
    }
}
