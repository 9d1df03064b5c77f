package com.example;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

/** The "faq" widget: a question whose answer opens and closes with a tap. */
public final class FaqWidgetView {

    public static final class Renderer extends ViewRenderer<FaqComponent, FaqViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final FaqComponent model, final FaqViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data is read as an empty object, so the question and answer get null
            // JSON rather than failing.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.bindText(holder.getQuestion(), TextModel.Companion.fromJson(data.optJSONObject("question")));
            TextModel.Companion.bindText(holder.getAnswer(), TextModel.Companion.fromJson(data.optJSONObject("answer")));
            // Each bind starts closed.
            holder.getAnswer().setVisibility(View.GONE);
            // Holders are reused, so both the closed state and this listener are set on every
            // bind; otherwise a row could show the last question's open answer.
            holder.itemView.setOnClickListener(view -> holder.getAnswer().setVisibility(
                    holder.getAnswer().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        }

        @Override
        public FaqViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_faq_widget, parent, false);
            return new FaqViewHolder(root);
        }
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {

        private final TextView question;

        private final TextView answer;

        public final TextView getQuestion() {
            return this.question;
        }

        public final TextView getAnswer() {
            return this.answer;
        }

        public FaqViewHolder(final View itemView) {
            super(itemView);
            // Both views must exist in row_faq_widget, or binding fails on null.
            this.question = (TextView) itemView.findViewById(R.id.faq_question);
            this.answer = (TextView) itemView.findViewById(R.id.faq_answer);
        }
    }
}
