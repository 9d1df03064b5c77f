/*
 * Shows a heading that takes no input, styled from two data items. The heading text is the model's
 * display name, and the first item's display text sets the heading text colour. The second item's
 * display text sets either the container background or the heading text colour. setWidgetData
 * accepts the model only with no validations and exactly two items that both have display text,
 * then keeps them in order. validate always returns true and getErrorView returns null, so this
 * widget never blocks a form. Every view lookup and use is null-guarded, so binding tolerates a
 * missing view.
 */
package com.example;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welbevia.loki.widgets.atoms.LokiTextView;

import norteFen.widgets.IDynamicWidget;

import java.util.ArrayList;
import java.util.Arrays;

public final class PromptWidget extends BaseDynamicWidget {

  /**
   * Keeps its own reference to the constructor's context; bindData uses it to map colour names.
   */
  private final Context context;
  private ConstraintLayout container;
  private View dividerTop;
  private View dividerBottom;
  private LokiTextView heading;
  private DataItem firstData;
  private DataItem secondData;

  public PromptWidget(final Context context) {
    super(context, IDynamicWidget.ModelType.PROMPT);
    this.context = context;
  }

  @Override
  public View createView(final ViewGroup viewGroup) {
    super.createView(viewGroup);
    final View view = LayoutInflater.from(super.context).inflate(R.layout.widget_prompt, viewGroup, false);
    initViews(view);
    bindData();
    return view;
  }

  @Override
  protected void initViews(final View view) {
    // A null view leaves all four view fields null, and bindData then skips every view step.
    container = view != null ? view.findViewById(R.id.container) : null;
    dividerTop = view != null ? view.findViewById(R.id.divider_top) : null;
    dividerBottom = view != null ? view.findViewById(R.id.divider_bottom) : null;
    heading = view != null ? view.findViewById(R.id.heading) : null;
  }

  @Override
  protected void bindData() {
    if (dividerBottom != null) {
      dividerBottom.setVisibility(View.GONE);
    }
    if (dividerTop != null) {
      dividerTop.setVisibility(View.GONE);
    }
    if (heading != null) {
      // The heading always gets the "xsmall" text type and the bold font.
      heading.setTextType("xsmall");
    }
    if (heading != null) {
      heading.setFontFamily(LokiFontUtils.INSTANCE.getTYPE_BOLD());
    }
    if (heading != null) {
      // With no model the heading text is set to null.
      heading.setText(widgetModel != null ? widgetModel.getDisplayName() : null);
    }
    if (firstData != null) {
      final String color = firstData.getDisplayText();
      if (color != null) {
        // A value starting with "#", such as "#FF0000", is parsed with Color.parseColor. Any other
        // value is passed to the heading as a colour name.
        if (StringsKt.startsWith(color, "#", false)) {
          if (heading != null) {
            heading.setTextColor(Color.parseColor(color));
          }
        } else if (heading != null) {
          heading.setTextColor(color);
        }
      }
    }
    if (secondData != null) {
      final String color = secondData.getDisplayText();
      if (color != null) {
        // A "#" value colours the container background. Any other value is mapped through
        // LokiColorMapping and applied to the heading text, replacing the colour set from the
        // first item.
        if (StringsKt.startsWith(color, "#", false)) {
          if (container != null) {
            container.setBackgroundColor(Color.parseColor(color));
          }
        } else if (heading != null) {
          heading.setTextColor(LokiColorMapping.getColor(context, color));
        }
      }
    }
  }

  @Override
  public boolean setWidgetData(final DynamicWidget widgetModel) {
    return super.setWidgetData(widgetModel) && validateModel();
  }

  private boolean validateModel() {
    if (widgetModel.getValidations().size() != 0) {
      final Object[] args = {widgetModel.getWidgetKey()};
      // The copied argument array formats the same way as passing the widget key directly.
      final String message = String.format("Validation size is not 0 in Widget %s", Arrays.copyOf(args, args.length));
      ValidationUtils.logError(message);
      return false;
    } else if (widgetModel.getData().size() != 2) {
      final Object[] args = {widgetModel.getWidgetKey()};
      final String message = String.format("Data size is not 2 in Widget %s", Arrays.copyOf(args, args.length));
      ValidationUtils.logError(message);
      return false;
    } else {
      final ArrayList<DataItem> list = widgetModel.getData();
      for (final DataItem it : list) {
        // Every item is checked before either field is assigned, so a rejected model leaves
        // firstData and secondData unchanged.
        if (TextUtils.isEmpty(it.getDisplayText())) {
          ValidationUtils.logError("No Display key present for data " + it.getDataKey());
          return false;
        }
      }
      firstData = widgetModel.getData().get(0);
      secondData = widgetModel.getData().get(1);
      return true;
    }
  }

  @Override
  public void saveFilledDataOnUIStateChange() {
    onDataChanged();
    super.saveFilledDataOnUIStateChange();
  }

  @Override
  public View getErrorView() {
    return null;
  }

  @Override
  public boolean validate() {
    // Nothing here can be invalid, so validation always passes.
    return true;
  }
}
