package com.example;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The communication settings as rows of a name and a switch; flipping a switch asks the listener
 * to toggle that row's setting.
 */
public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SettingViewHolder> {

    public interface OnToggleListener {
        void toggleSetting(int position);
    }

    private final OnToggleListener listener;
    /**
     * Shared with the caller, not copied; after changing it, call a notify method of the adapter.
     */
    private final ArrayList<CommunicationSetting> settings;

    public SettingsAdapter(OnToggleListener listener, ArrayList<CommunicationSetting> settings) {
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_communication_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SettingViewHolder holder, int position) {
        CommunicationSetting setting = settings.get(position);
        holder.name.setText(setting.getType());
        // Cleared first so that setChecked on a recycled row does not report a toggle for the
        // value being bound.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(setting.isEnabled());
        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the position at click time, not at binding, since rows can move after
                // binding. Only the position is passed, not isChecked.
                listener.toggleSetting(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    static class SettingViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final CompoundButton toggle;

        SettingViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.setting_name);
            toggle = itemView.findViewById(R.id.setting_switch);
        }
    }
}
