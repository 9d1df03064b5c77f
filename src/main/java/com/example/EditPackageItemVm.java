/*
 * Holds the state for editing one cart package: the item's title and one PackageTasksItemVm per
 * group in the item's selected task keys. Each child reports edits through onTaskEdited, which
 * changes the item in place. The save action then hands that same item back through events.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPackageItemVm extends ViewModel implements IPackageTasksVm
{
	private final IEditPackageItemVm events;
	private final CartItemModel item;
	private final ViewProvider2 viewProvider;

	private final MutableLiveData<String> title;
	private final MutableLiveData<List<ClosableViewModel>> packageTasksVms;
	private final Function0<Unit> onButtonSaveClick;

	public EditPackageItemVm(final IEditPackageItemVm events, final CartItemModel item, final ViewProvider2 viewProvider)
	{
		super();

		this.events = events;
		this.item = item;
		this.viewProvider = viewProvider;

		MutableLiveData<String> title = new MutableLiveData<>();
		title.setValue(item.getTitle());
		this.title = title;

		MutableLiveData<List<ClosableViewModel>> tasks = new MutableLiveData<>();
		Iterable<List<String>> taskGroups = item.getSelectedTaskKeys();
		// collectionSizeOrDefault presizes the list to the group count when taskGroups is a
		// Collection, otherwise to 10.
		List<ClosableViewModel> taskVms = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taskGroups, 10));
		int pos = 0;
		for (List<String> list : taskGroups)
		{
			int next = pos + 1;
			// index overflow guard
			if (pos < 0)
			{
				CollectionsKt.throwIndexOverflow();
			}
			// Each child gets its index so its later onTaskEdited call replaces exactly this
			// group; all children share the item's full task items.
			taskVms.add(new PackageTasksItemVm(this, pos, list, item.getTaskItems(), viewProvider));
			pos = next;
		}
		tasks.setValue(taskVms);
		this.packageTasksVms = tasks;

		this.onButtonSaveClick = new SaveAction();
	}

	@Override
	public void onTaskEdited(final int pos, final List<String> selectedTasks)
	{
		Intrinsics.checkNotNullParameter(selectedTasks, "selectedTasks");
		// set replaces rather than appends, so pos must already exist; pos 1 in a two-group list
		// replaces the second group.
		item.getSelectedTaskKeys().set(pos, selectedTasks);
	}

	public final MutableLiveData<String> getTitle()
	{
		return title;
	}

	public final MutableLiveData<List<ClosableViewModel>> getPackageTasksVms()
	{
		return packageTasksVms;
	}

	public final Function0<Unit> getOnButtonSaveClick()
	{
		return onButtonSaveClick;
	}

	public final ViewProvider2 getViewProvider()
	{
		return viewProvider;
	}

	final class SaveAction extends Lambda<Unit> implements Function0<Unit>
	{
		SaveAction()
		{
			super(0);
		}

		@Override
		public Unit invoke()
		{
			save();
			return Unit.INSTANCE;
		}

		public final void save()
		{
			// every task group was cleared
			if (CollectionsKt.all(item.getSelectedTaskKeys(), TaskListEmptyCheck.instance))
			{
				// all is also true for an empty group list, so an item with no groups triggers
				// this too.
				events.loadServicesRemovedView();
			}
			// Runs in both cases, after the removal notice when one is sent.
			events.onPackageItemEdited(item);
		}
	}
}
