/*
 * Callbacks through which CommunicationSettingUpdater reports a completed or failed save.
 */
package com.example;

import java.util.ArrayList;

public interface CommunicationSettingSaveListener {
    void onSettingsSaved(ArrayList<CommunicationSetting> data);

    void onSaveFailure();
}
