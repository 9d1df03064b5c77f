/*
 * Predicate that tells whether one task group is empty, shared through its single instance by the
 * save check in EditPackageItemVm.
 */
package com.example;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

final class TaskListEmptyCheck extends Lambda<Boolean> implements Function1<List<String>, Boolean>
{
	public static final TaskListEmptyCheck instance = new TaskListEmptyCheck();

	TaskListEmptyCheck()
	{
		super(1);
	}

	@Override
	public Boolean invoke(final List<String> list)
	{
		return isEmptyTaskList(list);
	}

	public final boolean isEmptyTaskList(final List<String> it)
	{
		// A null group throws here instead of being treated as empty.
		Intrinsics.checkNotNullParameter(it, "it");
		return it.isEmpty();
	}
}
