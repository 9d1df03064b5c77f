/*
 * Callback through which a child reports the new selection for group pos.
 */
package com.example;

import java.util.List;

public interface IPackageTasksVm
{
	void onTaskEdited(final int pos, final List<String> selectedTasks);
}
