/*
 * Abstract binding base that stores an app bar, page header, coordinator layout and recycler view
 * handed in by a subclass, so screen code can reach them as final fields. The protected @Bindable
 * mViewModel starts out null here and is assigned only through a subclass, since this class
 * declares no setter for it.
 */
package com.example;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class AppBarListBinding extends ViewDataBinding {
	
	@Bindable
	protected ListViewModel2 mViewModel;
	public final AppBarLayout appBar;
	public final LokiPageHeaderView pageHeader;
	public final CoordinatorLayout coordinator;
	public final RecyclerView recyclerView;
	
	
	
	protected AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, LokiPageHeaderView pageHeader, CoordinatorLayout coordinator, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		// Initialize Views
		this.appBar = appBar;
		this.pageHeader = pageHeader;
		this.coordinator = coordinator;
		this.recyclerView = recyclerView;
		
	}
}
