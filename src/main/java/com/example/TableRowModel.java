/*
 * Holds the three cell texts of a table row and binds them to three TextViews:
 * bindWithTableRowView passes each model, with its matching view, to TextModel.Companion.bindText,
 * left to left, middle to middle, right to right.
 */
package com.example;

import android.widget.TextView;

/**
 * Модель строки таблицы из трёх текстовых колонок (слева, в центре, справа).
 */
public final class TableRowModel {
    private final TextModel leftText;
    private final TextModel midText;
    private final TextModel rightText;

    public TableRowModel(TextModel leftText, TextModel midText, TextModel rightText) {
        this.leftText = leftText;
        this.midText = midText;
        this.rightText = rightText;
    }

    public final void bindWithTableRowView(TextView leftTextView, TextView midTextView, TextView rightTextView) {
        TextModel.Companion.bindText(leftTextView, this.leftText);
        TextModel.Companion.bindText(midTextView, this.midText);
        TextModel.Companion.bindText(rightTextView, this.rightText);

    }

}
