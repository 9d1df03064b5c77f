/*
 * Abstract binding base for a page with a nested scroll view: it stores a linear content
 * container, footer, page header and the scroll view passed by a subclass, and declares the
 * protected @Bindable MultipleFormVm that the subclass's setViewModel assigns and its
 * executeBindings reads for header and footer data.
 */
package com.example;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

import com.welbevia.loki.widgets.components.LokiFooter;
import com.welbevia.loki.widgets.components.LokiPageHeaderView;

public abstract class ScrollPageBinding extends androidx.databinding.ViewDataBinding {
	
	@Bindable
	protected com.example.MultipleFormVm mViewModel;
	public final LinearLayout rootContainer;
	public final LokiFooter footer;
	public final LokiPageHeaderView pageHeader;
	public final NestedScrollView scrollContainer;
	
	
	
	protected ScrollPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootContainer, LokiFooter footer, LokiPageHeaderView pageHeader, NestedScrollView scrollContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		// Initialize Views
		this.rootContainer = rootContainer;
		this.footer = footer;
		this.pageHeader = pageHeader;
		this.scrollContainer = scrollContainer;
		
	}
}
