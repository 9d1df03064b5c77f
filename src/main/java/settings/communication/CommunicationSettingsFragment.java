/*
 * Shows a list of communication channel toggles, keeps it in step with a server and local storage,
 * and sends edits back. The list starts as built-in defaults and is replaced in onCreate by a
 * stored list when one exists. Toggles and server merges then change its items in place. Creating
 * the view starts a loader and a progress dialog, and the loader's callbacks merge, persist and
 * refresh the list. The save menu item hands the list to an updater, whose callbacks store the
 * returned list and leave the screen.
 */
package settings.communication;

import analytics.baseClasses.UCFragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.AnalyticsEventLogger;
import com.example.AppManager;
import com.example.AppResources;
import com.example.CommunicationSetting;
import com.example.CommunicationSettingListener;
import com.example.CommunicationSettingLoader;
import com.example.CommunicationSettingSaveListener;
import com.example.CommunicationSettingUpdater;
import com.example.FragmentUtils;
import com.example.ProviderCommunications;
import com.example.SettingsAdapter;

import java.util.ArrayList;

public class CommunicationSettingsFragment extends UCFragment implements SettingsAdapter.OnToggleListener, CommunicationSettingListener, CommunicationSettingSaveListener {
    private SettingsAdapter adapter;
    /**
     * Defaults used when nothing is stored: email off, sms on. They are built at construction,
     * before onCreate can replace them.
     */
    private ArrayList<CommunicationSetting> settings = createDefaultSettings();
    private TextView bottomHint;

    private ArrayList<CommunicationSetting> createDefaultSettings() {
        ArrayList<CommunicationSetting> list = new ArrayList<>();
        list.add(new CommunicationSetting("email", false));
        list.add(new CommunicationSetting("sms", true));
        return list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after onCreate has already swapped in any stored list, so the adapter starts
        // from the loaded values.
        adapter = new SettingsAdapter(this, settings);
        // The list view is looked up through the host activity's views, not through this
        // fragment's inflated view.
        RecyclerView recyclerView = (RecyclerView) getActivity().findViewById(AppResources.ViewIds.communication_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the adapter created later gets the stored list rather
        // than the defaults.
        loadSavedSettings();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(AppResources.LayoutIds.communication_settings_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setHintText();
        // This fragment is the loader's listener, and either onSettingsLoaded or onFailure ends
        // the progress dialog shown next.
        new CommunicationSettingLoader().attachContext(this);
        showProgressDialog();
    }

    private void bindViews(View view) {
        bottomHint = (TextView) view.findViewById(AppResources.ViewIds.bottom_hint);
    }

    private void setHintText() {
        bottomHint.setText(ProviderCommunications.getText("communication_screen_text"));
    }

    @Override
    public void onFailure() {
        // The dialog is hidden even when the fragment is detached; only the toast needs an
        // attached fragment for its resources.
        hideProgressDialog();
        if (FragmentUtils.isFragmentDetached(this)) return;
        FragmentUtils.showToast(AppManager.getAppContext(), getResources().getString(AppResources.StringIds.communication_settings_fetch_error));
    }

    @Override
    public void onSettingsLoaded(ArrayList<CommunicationSetting> newSettings) {
        hideProgressDialog();
        // Server values overwrite the enabled flags in place, and the merged list is stored so the
        // next onCreate starts from it.
        mergeSettings(newSettings);
        CommunicationSetting.saveSettings(settings);
        adapter.notifyDataSetChanged();
    }

    /**
     * Entries are matched by type, ignoring case. Server types not already in the list are
     * dropped, and local types the server omits keep their value. Example: a server list of
     * SMS=false and push=true against email and sms makes sms false and ignores push.
     */
    private void mergeSettings(ArrayList<CommunicationSetting> newSettings) {
        for (CommunicationSetting setting : newSettings) {
            for (CommunicationSetting setting2 : settings) {
                if (setting.getType().equalsIgnoreCase(setting2.getType())) {
                    setting2.setEnabled(setting.isEnabled());
                }
            }
        }
    }

    @Override
    public void onSaveFailure() {
        if (FragmentUtils.isFragmentDetached(this)) return;
        hideProgressDialog();
        FragmentUtils.showToast(AppManager.getAppContext(), getResources().getString(AppResources.StringIds.communication_settings__save_error));
    }

    @Override
    public void onSettingsSaved(ArrayList<CommunicationSetting> list) {
        // If the fragment or its activity is gone, the returned list is not stored and the screen
        // stays open.
        if (FragmentUtils.isFragmentDetached(this)) return;
        hideProgressDialog();
        Activity hostActivity = getActivity();
        if (hostActivity == null || FragmentUtils.isActivityDestroyed(hostActivity)) return;
        CommunicationSetting.saveSettings(list);
        FragmentUtils.showToast(AppManager.getAppContext(), getResources().getString(AppResources.StringIds.communication_settings_saved));
        hostActivity.onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(AppResources.MenuIds.menu_save, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == AppResources.ViewIds.action_save) {
            AnalyticsEventLogger.logEvent("communication_settings_page_submit_editedcommunicationsettings_clicked");
            // The current list is sent, unsaved toggles included, and this fragment receives
            // onSettingsSaved or onSaveFailure.
            new CommunicationSettingUpdater(settings).attachContext(this);
            showProgressDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadSavedSettings() {
        ArrayList<CommunicationSetting> list = CommunicationSetting.loadSettings();
        if (list != null) {
            settings = list;
        }
    }

    @Override
    public void toggleSetting(int position) {
        // NO_POSITION means the row is no longer bound to an item, so there is nothing to flip.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        CommunicationSetting setting = settings.get(position);
        // The flag changes only in memory until the save action sends the list.
        settings.get(position).setEnabled(!setting.isEnabled());
        adapter.notifyDataSetChanged();
    }
}
