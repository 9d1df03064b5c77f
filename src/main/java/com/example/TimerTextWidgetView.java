package com.example;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.Locale;

/** The "timer_text" widget: a text with the time left counting down to zero. */
public final class TimerTextWidgetView {

    public static final class Renderer extends ViewRenderer<TimerTextComponent, TimerTextViewHolder> {

        private final Context context;

        public Renderer(final Context context) {
            this.context = context;
        }

        @Override
        public void bindView(final TimerTextComponent model, final TimerTextViewHolder holder, final IWidgetClickListener listener) {
            // Missing widget_data reads as an empty object, so the title hides and the timer shows
            // 00:00:00.
            final JSONObject data = model.getWidgetData() != null ? model.getWidgetData() : new JSONObject();
            TextModel.Companion.setTextOrHide(holder.getTitle(), TextModel.Companion.fromJson(data.optJSONObject("title")));
            // A recycled row stops the timer of the widget it showed before.
            if (holder.countDown != null) {
                holder.countDown.cancel();
            }
            // A missing or negative time_left_seconds counts as 0. For 3725 the timer starts at
            // 3,725,000 ms, shown as 01:02:05.
            long leftMillis = Math.max(0L, data.optLong("time_left_seconds")) * 1000L;
            holder.getTimer().setText(format(leftMillis));
            // Ticks once a second. The holder keeps the timer so the next bind of this row can
            // cancel it.
            holder.countDown = new CountDownTimer(leftMillis, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.getTimer().setText(format(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Writes zero itself so the text always ends at 00:00:00.
                    holder.getTimer().setText(format(0L));
                }
            }.start();
        }

        // hh:mm:ss
        private static String format(long millis) {
            // Whole seconds, rounded down. Hours are not capped at 24 and widen past 99: 360000 s
            // gives 100:00:00. Locale.ENGLISH keeps ASCII digits on any device.
            long seconds = millis / 1000L;
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L);
        }

        @Override
        public TimerTextViewHolder createViewHolder(final ViewGroup parent) {
            final View root = LayoutInflater.from(this.context).inflate(R.layout.row_timer_text_widget, parent, false);
            return new TimerTextViewHolder(root);
        }
    }

    public static final class TimerTextViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;

        private final TextView timerText;

        /**
         * Package-private so the renderer can keep and cancel this row's running timer.
         */
        CountDownTimer countDown;

        public final TextView getTitle() {
            return this.title;
        }

        public final TextView getTimer() {
            return this.timerText;
        }

        public TimerTextViewHolder(final View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.timer_text_title);
            this.timerText = (TextView) itemView.findViewById(R.id.timer_text_timer);
        }
    }
}
