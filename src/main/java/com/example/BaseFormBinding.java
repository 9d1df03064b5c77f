/*
 * Abstract data-binding base for a document upload form. It holds final references to a button,
 * two RecyclerViews, a scroll view, a text input and a text view, plus the DocUploadFragmentVm
 * that a subclass binds to them.
 */
package com.example;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import widget.UCButtonV2;
import widget.UCTextInputLayout;
import widget.UCTextView;

public abstract class BaseFormBinding extends ViewDataBinding {
  public final UCButtonV2 button;

  public final RecyclerView gridRecycler;

  public final RecyclerView listRecycler;

  public final ScrollView scrollView;

  public final UCTextInputLayout textInput;

  public final UCTextView textView;

  @Bindable
  protected DocUploadFragmentVm viewModel;

  protected BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UCButtonV2 button, RecyclerView listRecycler, RecyclerView gridRecycler,
      ScrollView scrollView, UCTextInputLayout textInput, UCTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.listRecycler = listRecycler;
    this.gridRecycler = gridRecycler;
    this.scrollView = scrollView;
    this.textInput = textInput;
    this.textView = textView;
  }
}
