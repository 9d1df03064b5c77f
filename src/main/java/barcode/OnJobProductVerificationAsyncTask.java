package barcode;

import android.os.AsyncTask;

import com.example.OnJobProductVerificationSwitchMap;
import com.example.UnifiedLeadInventoryDbManager;

import java.lang.ref.WeakReference;

import barcode.model.OnJobProductVerificationModel;

/**
 * Saves, deletes or reads one request's product verification model in the local table, off the
 * main thread. A read's result goes back to the listener, if it is still alive, with the caller's tag.
 */
public final class OnJobProductVerificationAsyncTask extends AsyncTask<Void, Void, OnJobProductVerificationModel> {
    /**
     * Only GET uses the tag and listener; SAVE and DELETE can pass null for both.
     */
    private final OnJobProductVerificationTask task;
    private final String requestId;
    private final OnJobProductVerificationModel model;
    private final String tag;
    /**
     * A weak reference, so a pending task does not keep the listener alive after it is gone.
     */
    private final WeakReference<IOnJobProductVerificationAsyncTask> listener;

    public OnJobProductVerificationAsyncTask(OnJobProductVerificationTask task, String requestId, OnJobProductVerificationModel model,
                                             String tag, WeakReference<IOnJobProductVerificationAsyncTask> listener) {
        this.task = task;
        this.requestId = requestId;
        this.model = model;
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    protected OnJobProductVerificationModel doInBackground(Void... params) {
        // Each task makes one call on the shared db manager. Only the read returns a model; the
        // other calls give null.
        switch (OnJobProductVerificationSwitchMap.$SwitchMap$barcode$OnJobProductVerificationAsyncTask$OnJobProductVerificationTask[task.ordinal()]) {
            case 1:
                UnifiedLeadInventoryDbManager.INSTANCE.saveOnJobProductVerificationModel(requestId, model);
                return null;
            case 2:
                UnifiedLeadInventoryDbManager.INSTANCE.deleteOnJobProductVerificationModelForRequestId(requestId);
                return null;
            case 3:
                return UnifiedLeadInventoryDbManager.INSTANCE.getOnJobProductVerificationModelForRequestId(requestId);
            default:
                // An unmatched task does nothing and gives null.
                return null;
        }
    }

    @Override
    protected void onPostExecute(OnJobProductVerificationModel result) {
        // onPostExecute runs on the main thread. A null reference or a collected listener drops
        // the result without notice.
        IOnJobProductVerificationAsyncTask callback = listener != null ? listener.get() : null;
        if (task == OnJobProductVerificationTask.GET && callback != null) {
            // The result is null when the request has nothing stored.
            callback.getOnJobProductVerificationData(result, tag);
        }
    }

    public enum OnJobProductVerificationTask {
        SAVE,
        DELETE,
        GET
    }

    /** Receives a request's verification model (null when there is none) and the tag it was asked with. */
    public interface IOnJobProductVerificationAsyncTask {
        void getOnJobProductVerificationData(OnJobProductVerificationModel onJobProductVerificationModel, String tag);
    }
}
