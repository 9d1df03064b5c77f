package com.example;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.welbevia.loki.widgets.components.TextStack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The campaign's "question_input" widget: the question texts over a field. What the pro types is
 * kept as the value of the first answer in the widget's "answers", marked selected while not empty,
 * so the campaign sends it with the page.
 */
public final class QuestionInputTypeWidgetView {

    public static final class QuestionInputTypeWidgetRenderer extends BaseComposableWidgetRenderer<QuestionInputTypeWidgetModel, QuestionInputTypeWidgetViewHolder> {

        private final Context context;

        public QuestionInputTypeWidgetRenderer(final Context context) {
            this.context = context;
        }

        @Override
        public QuestionInputTypeWidgetViewHolder createViewHolder(final ViewGroup parent) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent only
            // supplies the layout params.
            final View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_input_type_question, parent, false);
            return new QuestionInputTypeWidgetViewHolder(root);
        }

        @Override
        public void bindView(final QuestionInputTypeWidgetModel model, final QuestionInputTypeWidgetViewHolder holder, final IComposableWidgetClickListener listener, final int position) {
            final CampaignQuestionDataModel question = model.getQuestionTextStack();
            holder.getTextStack().setDataModel(ActionCardMapper.map(question != null ? question.getTextModels() : null));
            // A new field on every bind, so a recycled holder keeps no watcher of an earlier model.
            holder.getEditTextContainer().removeAllViews();
            // Uses the renderer's context when it has one, else the row's.
            final AppCompatEditText editText = new AppCompatEditText(parent(holder));
            editText.setBackgroundResource(R.drawable.input_stroked_background);
            // This runs on every bind, so just showing the widget can add an empty entry to
            // "answers".
            final JSONObject firstAnswer = firstAnswer(model);
            if (firstAnswer != null) {
                // Set before the watcher is added, so filling the field does not write back into
                // the answer. An answer without a "value" shows an empty field.
                editText.setText(firstAnswer.optString("value", ""));
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Looked up on each change rather than captured, so the write goes to whatever
                    // the widget data holds now.
                    final JSONObject answer = firstAnswer(model);
                    if (answer == null) {
                        return;
                    }
                    try {
                        // Example: typing " ab " stores " ab " untrimmed, with selected true.
                        answer.put("value", s.toString());
                        // selected follows the trimmed text, so a field of only spaces keeps its
                        // value but stays unselected.
                        answer.put("selected", !TextUtils.isEmpty(s.toString().trim()));
                    } catch (JSONException e) {
                        // A failed write is logged, and the typed text stays in the field.
                        ErrorLogger.logHandledException(e);
                    }
                }
            });
            // Added last, after the text and the watcher are in place.
            holder.getEditTextContainer().addView(editText);
        }

        private Context parent(final QuestionInputTypeWidgetViewHolder holder) {
            // A null renderer context falls back to the row's.
            return this.context != null ? this.context : holder.itemView.getContext();
        }

        /** The answer the typed text goes to; an empty "answers" gets one. */
        private static JSONObject firstAnswer(final QuestionInputTypeWidgetModel model) {
            final JSONObject data = model.getWidgetData();
            final JSONArray answers = data != null ? data.optJSONArray("answers") : null;
            if (answers == null) {
                return null;
            }
            if (answers.length() == 0) {
                answers.put(new JSONObject());
            }
            // Null when the first entry is not a JSON object; typing is then dropped.
            return answers.optJSONObject(0);
        }
    }

    public static final class QuestionInputTypeWidgetViewHolder extends RecyclerView.ViewHolder {

        private final TextStack textStack;

        private final LinearLayout editTextContainer;

        public final TextStack getTextStack() {
            return this.textStack;
        }

        public final LinearLayout getEditTextContainer() {
            return this.editTextContainer;
        }

        public QuestionInputTypeWidgetViewHolder(final View itemView) {
            super(itemView);
            // widget_input_type_question must contain both ids, or these getters return null.
            this.textStack = (TextStack) itemView.findViewById(R.id.text_stack);
            this.editTextContainer = (LinearLayout) itemView.findViewById(R.id.edit_text_container);
        }
    }
}
