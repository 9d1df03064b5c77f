/*
 * Factory that lets the lifecycle provider build an OngoingLeadDetailsVm with the given model and
 * screen, since that view model needs constructor arguments.
 */
package com.example;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.templatemodel.OngoingLeadDetailsModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OngoingLeadDetailsVmFactory implements ViewModelProvider.Factory {
	private final OngoingLeadDetailsModel data;
	private final OngoingLeadDetailsScreen screen;

	@NotNull
	public ViewModel create(@NotNull Class modelClass) {
		Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
		// The requested class is ignored. Each call builds a fresh view model, which immediately
		// pushes its sections to the screen.
		return (ViewModel)(new OngoingLeadDetailsVm(this.data, this.screen));
	}

	public OngoingLeadDetailsVmFactory(OngoingLeadDetailsModel data, OngoingLeadDetailsScreen screen) {
		super();
		Intrinsics.checkParameterIsNotNull(screen, "screen");
		this.data = data;
		this.screen = screen;
	}
}
