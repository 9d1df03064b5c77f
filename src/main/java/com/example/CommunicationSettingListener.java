/*
 * Callbacks through which CommunicationSettingLoader reports loaded settings or a failure.
 */
package com.example;

import java.util.ArrayList;

public interface CommunicationSettingListener extends ApiContext {
    void onSettingsLoaded(ArrayList<CommunicationSetting> data);

    void onFailure();
}
