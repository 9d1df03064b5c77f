/*
 * Represents one selectable task row, keeping the item, its initial selected flag and a title
 * copied from the item. When the check box changes, the action takes the first entry of the item's
 * cart info task list as the task id and forwards it to the listener's checked or unchecked
 * callback. The selected field is set once at construction and is not changed by that action.
 */
package com.example;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PackageTaskVm implements ClosableViewModel
{
	private final IPackageTaskVm listener;
	private final CartItemModel item;
	private final boolean selected;

	private final MutableLiveData<String> title;
	private final Function1<Boolean, Unit> onCheckChanged;

	public PackageTaskVm(final IPackageTaskVm listener, final CartItemModel item, final boolean selected)
	{
		Intrinsics.checkNotNullParameter(listener, "listener");
		Intrinsics.checkNotNullParameter(item, "item");

		this.listener = listener;
		this.item = item;
		this.selected = selected;

		MutableLiveData<String> title = new MutableLiveData<>();
		title.setValue(item.getTitle());
		this.title = title;

		this.onCheckChanged = new SelectionChangeAction();
	}

	public final CartItemModel getItem()
	{
		return item;
	}

	public final boolean getSelected()
	{
		return selected;
	}

	public final MutableLiveData<String> getTitle()
	{
		return title;
	}

	public final Function1<Boolean, Unit> getOnCheckChanged()
	{
		return onCheckChanged;
	}

	final class SelectionChangeAction extends Lambda<Unit> implements Function1<Boolean, Unit>
	{
		SelectionChangeAction()
		{
			// Arity 1 matches the single Boolean argument that invoke takes.
			super(1);
		}

		@Override
		public Unit invoke(final Boolean isChecked)
		{
			updateSelection(isChecked);
			return Unit.INSTANCE;
		}

		public final void updateSelection(final boolean isChecked)
		{
			CartItemModel.CartItemInfo cartItemInfo = item.getCartItemInfo();
			List<String> tasks = cartItemInfo != null ? cartItemInfo.getTasks() : null;
			// An empty task list also yields no id.
			String id = tasks != null && !tasks.isEmpty() ? tasks.get(0) : null;

			// Missing cart info, a null list or an empty list all end here as an empty string, so
			// the listener never receives null.
			String taskId = id != null ? id : "";
			if (isChecked)
			{
				listener.onItemChecked(taskId);
			}
			else
			{
				listener.onItemUnchecked(taskId);
			}
		}
	}
}
