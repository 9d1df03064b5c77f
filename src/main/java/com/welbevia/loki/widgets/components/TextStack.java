package com.welbevia.loki.widgets.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.example.LokiTextViewDataModel;
import com.example.TextStackViewModel;
import com.welbevia.loki.widgets.atoms.LokiTextView;

import org.jetbrains.annotations.Nullable;

import java.util.List;

/**
 * LokiTextViews stacked top to bottom, one per text model, aligned to the start or centred. An
 * empty or missing list hides the stack.
 */
public class TextStack extends LinearLayout {

    public enum TextStackGravity {
        START, CENTER, END
    }

    /**
     * START applies until setHorizontalGravity changes it, and applies to views built before that
     * call as well.
     */
    private TextStackGravity textGravity = TextStackGravity.START;

    public TextStack(Context context) {
        super(context);
        this.setOrientation(VERTICAL);
    }

    public TextStack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(VERTICAL);
    }

    public TextStack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOrientation(VERTICAL);
    }

    public final void setDataModel(@Nullable List<LokiTextViewDataModel> textModels) {
        // Each call rebuilds every child, so an empty or null list leaves the stack both empty and
        // hidden.
        this.removeAllViews();
        if (textModels == null || textModels.isEmpty()) {
            this.setVisibility(View.GONE);
            return;
        }
        this.setVisibility(View.VISIBLE);
        for (LokiTextViewDataModel textModel : textModels) {
            LokiTextView textView = new LokiTextView(this.getContext());
            textView.setDataModel(textModel);
            // New views take the gravity current at the time they are built. setHorizontalGravity
            // updates the views already shown.
            textView.setGravity(getGravityFlag());
            this.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * A null view model hides the stack, the same as a null list.
     */
    public final void setDataModel(@Nullable TextStackViewModel viewModel) {
        this.setDataModel(viewModel != null ? viewModel.getTextViewDataModels() : null);
    }

    /**
     * This behaves the same as setDataModel with a list.
     */
    public final void bind(@Nullable List<LokiTextViewDataModel> textModels) {
        this.setDataModel(textModels);
    }

    /** A null gravity keeps the current one. */
    public final void setHorizontalGravity(@Nullable TextStackGravity gravity) {
        if (gravity == null) {
            return;
        }
        this.textGravity = gravity;
        // The gravity is applied again to the views already shown. Only LokiTextView children are
        // changed.
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child instanceof LokiTextView) {
                ((LokiTextView) child).setGravity(getGravityFlag());
            }
        }
    }

    public final TextStackGravity getTextGravity() {
        return this.textGravity;
    }

    /**
     * Only horizontal flags are used, so vertical placement stays as the view's default. END maps
     * to Gravity.END, which follows the layout direction.
     */
    private int getGravityFlag() {
        switch (this.textGravity) {
            case CENTER:
                return Gravity.CENTER_HORIZONTAL;
            case END:
                return Gravity.END;
            default:
                return Gravity.START;
        }
    }
}
