/*
 * Abstract binding base for a screen with an icon, a title, an icon-with-text row, a button, a
 * plain view stored as divider and two frame containers, scannerFrame and validationFrame. A
 * subclass locates the seven views and passes them to the constructor, which forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view; mViewModel is
 * filled by the subclass's setter.
 */
package com.example;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;

import com.welbevia.loki.widgets.atoms.LokiIconView;
import com.welbevia.loki.widgets.atoms.LokiTextView;
import com.welbevia.loki.widgets.components.LokiButtonView;
import com.welbevia.loki.widgets.components.LokiIconTextView;

public abstract class ScannerValidationBinding extends androidx.databinding.ViewDataBinding {
	
	@Bindable
	protected com.example.ScannerValidationVm mViewModel;
	public final LokiIconView iconView;
	public final LokiTextView titleView;
	public final LokiIconTextView iconTextView;
	public final LokiButtonView buttonView;
	public final View divider;
	public final FrameLayout scannerFrame;
	public final FrameLayout validationFrame;
	
	
	
	protected ScannerValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, LokiIconView iconView, LokiTextView titleView, LokiIconTextView iconTextView, LokiButtonView buttonView, View divider, FrameLayout scannerFrame, FrameLayout validationFrame) {
		super(_bindingComponent, _root, _localFieldCount);
		// Initialize Views
		this.iconView = iconView;
		this.titleView = titleView;
		this.iconTextView = iconTextView;
		this.buttonView = buttonView;
		this.divider = divider;
		this.scannerFrame = scannerFrame;
		this.validationFrame = validationFrame;
		
	}
}
