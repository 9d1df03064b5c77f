/*
 * Abstract view-binding base that keeps typed, final references to four views of a multipage info
 * screen: a header row, a frame container, a text stack and a page header. A subclass looks the
 * views up and hands them to the constructor, which stores them unchanged.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.welbevia.loki.widgets.components.LokiPageHeaderView;
import com.welbevia.loki.widgets.components.TextStack;

public abstract class ActivityMultipageInfoBinding extends androidx.databinding.ViewDataBinding {
	
	// views
	public final LinearLayout headerLayout;
	public final FrameLayout frameLayout;
	public final TextStack infoView;
	public final LokiPageHeaderView header;
	
	
	
	protected ActivityMultipageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, FrameLayout frameLayout, TextStack infoView, LokiPageHeaderView header) {
		super(_bindingComponent, _root, _localFieldCount);
		// Initialize Views
		this.headerLayout = headerLayout;
		this.frameLayout = frameLayout;
		this.infoView = infoView;
		this.header = header;
		
	}
}
