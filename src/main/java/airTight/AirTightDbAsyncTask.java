package airTight;

import android.os.AsyncTask;

import com.example.AirTightDbManager;
import com.example.AirTightDbTaskOrdinalMap;
import com.example.AirTightModel;

import java.lang.ref.WeakReference;

/**
 * Saves, deletes or reads the provider's AirTight kit in the local table, off the main thread. A
 * read's result goes back to the listener, if it is still alive.
 */
public final class AirTightDbAsyncTask extends AsyncTask<Void, Void, AirTightModel> {
    private final AirTightDbTask task;
    private final String providerId;
    private final AirTightModel model;
    private final WeakReference<IAirTightDbAsyncTask> listener;

    public AirTightDbAsyncTask(AirTightDbTask task, String providerId, AirTightModel model, WeakReference<IAirTightDbAsyncTask> listener) {
        this.task = task;
        this.providerId = providerId;
        this.model = model;
        this.listener = listener;
    }

    @Override
    protected AirTightModel doInBackground(Void... params) {
        // The map gives case 1 to a save, 2 to a delete and 3 to a read. Any other number does
        // nothing and yields null.
        switch (AirTightDbTaskOrdinalMap.$SwitchMap$airTight$AirTightDbAsyncTask$AirTightDbTask[task.ordinal()]) {
            case 1:
                AirTightDbManager.instance.saveAirTightModel(providerId, model);
                return null;
            case 2:
                AirTightDbManager.instance.deleteAirTightData(providerId);
                return null;
            case 3:
                return AirTightDbManager.instance.getAirTightModelForProviderId(providerId);
            default:
                return null;
        }
    }

    @Override
    protected void onPostExecute(AirTightModel result) {
        // The listener reference may itself be null, or cleared once the listener was collected.
        // In both cases the read's result is dropped.
        IAirTightDbAsyncTask callback = listener != null ? listener.get() : null;
        // Only a read reports back. Its result is null when the provider has no saved kit.
        if (task == AirTightDbTask.GET && callback != null) {
            callback.onAirTightModelRead(result);
        }
    }

    public enum AirTightDbTask {
        SAVE,
        DELETE,
        GET
    }

    /** Receives the provider's saved kit, null when there is none. */
    public interface IAirTightDbAsyncTask {
        void onAirTightModelRead(AirTightModel airTightModel);
    }
}
