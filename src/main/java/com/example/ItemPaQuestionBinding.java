/*
 * Binds a QuestionItemViewModel to a row with a title text stack, a badge and an add button,
 * observing three LiveData sources in slots 0 to 2: sample answer data, answer data and title
 * texts. Each source owns one dirty bit, the view model 0x8 and full invalidation 0x10.
 * executeBindings combines them into masks, so a change in one LiveData refreshes only the view
 * that shows it. Click handlers come from plain getters and are read again only on a new view
 * model or invalidation.
 */
package com.example;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welbevia.loki.widgets.components.LokiAddElementView;
import com.welbevia.loki.widgets.components.LokiImageBadgeView;
import com.welbevia.loki.widgets.components.TextStack;

import java.util.List;

public class ItemPaQuestionBinding extends AbstractAddElementBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // State
  private long dirtyFlags = -1;

  public ItemPaQuestionBinding(DataBindingComponent bindingComponent, View root) {
    // Four mapped slots: 0 root layout, 1 title, 2 badge, 3 add button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPaQuestionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields, one per observed LiveData.
    super(bindingComponent, root, 3
        , (com.welbevia.loki.widgets.components.LokiAddElementView) bindings[3]
        , (com.welbevia.loki.widgets.components.LokiImageBadgeView) bindings[2]
        , (TextStack) bindings[1]
    );
    this.addButton.setTag(null);
    this.badge.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((QuestionItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(QuestionItemViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int mainFieldId, Object field, int fieldId) {
    // Dispatches by observer slot: 0 to onStateChanged, 1 to onPriceChanged and 2 to
    // onItemsChanged, matching the slot indexes registered in executeBindings.
    if (mainFieldId != 0) {
      if (mainFieldId != 1) {
        if (mainFieldId != 2) {
          return false;
        }
        return onItemsChanged((MutableLiveData) field, fieldId);
      }
      return onPriceChanged((MutableLiveData) field, fieldId);
    }
    return onStateChanged((MutableLiveData) field, fieldId);
  }

  private boolean onStateChanged(MutableLiveData<CardBadgedImageDataModel> sender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  private boolean onPriceChanged(MutableLiveData<FlatActionCardViewDataModel> sender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onItemsChanged(MutableLiveData<List<LokiTextViewDataModel>> sender, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    QuestionItemViewModel viewModel = this.viewModel;
    List textStackValue = null;
    Function0<Unit> sampleClick;
    Function0<Unit> answerClick;
    CardBadgedImageDataModel sampleAnswerValue;
    FlatActionCardViewDataModel answerValue;
    // 0x1f covers every bit; each block below tests its own source bit together with 0x18, so a
    // new view model or invalidation reloads everything.
    if ((0x1fL & dirtyFlags) != 0L) {
      // A lone text LiveData change (0x4) fails the 0x18 test, so both handlers stay null and are
      // not reapplied below.
      if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
        sampleClick = viewModel.getOnSampleClick();
        answerClick = viewModel.getOnAnswerClick();
      } else {
        sampleClick = null;
        answerClick = null;
      }
      if ((dirtyFlags & 0x19L) != 0L) {
        MutableLiveData<CardBadgedImageDataModel> data;
        if (viewModel != null) {
          data = viewModel.getSampleAnswerLiveData();
        } else {
          data = null;
        }
        // Registering the current LiveData lets a new view model's data replace the old
        // subscription, and null removes it.
        updateLiveDataRegistration(0, data);
        if (data != null) {
          sampleAnswerValue = data.getValue();
        } else {
          sampleAnswerValue = null;
        }
      } else {
        sampleAnswerValue = null;
      }
      if ((dirtyFlags & 0x1aL) != 0L) {
        MutableLiveData<FlatActionCardViewDataModel> data;
        if (viewModel != null) {
          data = viewModel.getAnswerLiveData();
        } else {
          data = null;
        }
        updateLiveDataRegistration(1, data);
        if (data != null) {
          answerValue = data.getValue();
        } else {
          answerValue = null;
        }
      } else {
        answerValue = null;
      }
      if ((dirtyFlags & 0x1cL) != 0L) {
        MutableLiveData<List<LokiTextViewDataModel>> data;
        if (viewModel != null) {
          data = viewModel.getTextStackLiveData();
        } else {
          data = null;
        }
        updateLiveDataRegistration(2, data);
        if (data != null) {
          textStackValue = data.getValue();
        }
      }
    } else {
      textStackValue = null;
      sampleClick = null;
      answerClick = null;
      sampleAnswerValue = null;
      answerValue = null;
    }
    // Trace for dirty 0x2 (answer LiveData changed): 0x2 & 0x1a is non-zero, so the add button
    // model updates, while 0x18, 0x19 and 0x1c all miss, leaving clicks, badge and title
    // untouched.
    if ((dirtyFlags & 0x1aL) != 0L) {
      ViewBindingAdapters.setDataModel(addButton, answerValue);
    }
    if ((0x18L & dirtyFlags) != 0L) {
      BindingAdapters.setOnClick(addButton, answerClick);
      BindingAdapters.setOnClick(badge, sampleClick);
    }
    if ((0x19L & dirtyFlags) != 0L) {
      ViewBindingAdapters.setDataModel(badge, sampleAnswerValue);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      ViewBindingAdapters.setDataModel(title, textStackValue);
    }
  }
}
