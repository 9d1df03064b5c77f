/*
 * Lets ViewModelProvider create ScopingVm instances from the scoping details, view provider and
 * listener it holds since construction.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.old.ScopingDetails;

import kotlin.jvm.internal.Intrinsics;

public final class ScopingVmFactory implements ViewModelProvider.Factory {
	private final ScopingDetails scopingDetails;
	private final ViewProvider2 detailsViewProvider;
	private final ScopingVm.IScopingVm events;

	public ScopingVmFactory(ScopingDetails scopingDetails, ViewProvider2 detailsViewProvider, ScopingVm.IScopingVm events) {
		super();
		Intrinsics.checkNotNullParameter(scopingDetails, "scopingDetails");
		Intrinsics.checkNotNullParameter(detailsViewProvider, "detailsViewProvider");
		Intrinsics.checkNotNullParameter(events, "events");
		this.scopingDetails = scopingDetails;
		this.detailsViewProvider = detailsViewProvider;
		this.events = events;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		return (T) (new ScopingVm(this.scopingDetails, this.detailsViewProvider, this.events));
	}
}
