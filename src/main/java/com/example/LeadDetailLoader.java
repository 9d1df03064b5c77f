/*
 * Loads a lead's details for a request id. Any cached copy from TemplateLeadDb is delivered at
 * once. FetchNewLeadService is then started, and the loader waits on the EventBus for a
 * LeadDetailStatusEvent with the same id. Callbacks wait in a static map keyed by request id and
 * shared by all loader instances; they are answered and dropped when that event arrives. An
 * instance stays registered with the bus only while its fetch is outstanding.
 */
package com.example;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.welbevia.provider.welbevia_android_provider.leads.newleaddetails.FetchNewLeadService;
import com.welbevia.provider.welbevia_android_provider.leads.ongoingleaddetails.templateleaddetails.lead.LeadModel;
import com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeadDetailLoader {

    public static MutableLiveData<Boolean> liveStatus = new MutableLiveData<>();
    /**
     * Static, so whichever instance handles the event for an id answers every caller queued on
     * that id.
     */
    private static Map<String, List<LeadCallback<LeadModel, LeadModel>>> pendingCallbacks;
    /**
     * Per request id: false while a fetch runs, then the event's success flag.
     */
    private static Map<String, Boolean> seenStatus;

    private Context context;
    private String requestId;
    private boolean updateSeen;
    private boolean registered;

    public LeadDetailLoader() {
        if (seenStatus == null) {
            seenStatus = new HashMap<>();
        }
        if (pendingCallbacks == null) {
            pendingCallbacks = new HashMap<>();
        }

    }

    /**
     * fetchLatest is sent to the service as update_seen_status; a null callback still starts the
     * fetch but gets no answer.
     */
    public void load(Context context, String requestId, LeadCallback<LeadModel, LeadModel> loadCallback, boolean fetchLatest) {
        updateSeen = fetchLatest;
        this.context = context.getApplicationContext();
        this.requestId = requestId;
        SingleLeadListModel dashboardLead = TemplateLeadDb.getLeadByRequestId(this.requestId);
        LeadModel dbLead = dashboardLead != null ? dashboardLead.getLeadModel() : null;
        if (loadCallback != null) {
            if (dbLead != null) {
                // A cached lead gives an early onSuccess, and the same callback may later get
                // onLeadLoaded or onError from the fetch.
                loadCallback.onSuccess(dbLead);
            }

            List<LeadCallback<LeadModel, LeadModel>> leadCallbacks = pendingCallbacks.get(requestId);
            if (leadCallbacks == null) {
                leadCallbacks = new ArrayList<>();
            }
            leadCallbacks.add(loadCallback);
            pendingCallbacks.put(requestId, leadCallbacks);
        }

        Boolean isLeadFetched = seenStatus.get(requestId);

        fetchLead(requestId);

    }

    /**
     * Reuses the updateSeen value from this instance's last load (false if load never ran) and
     * queues no callback.
     */
    public void refresh(String requestId, Context context) {
        this.context = context;
        this.requestId = requestId;
        fetchLead(requestId);

    }

    private void fetchLead(String requestId) {
        if (requestId != null) {
            if (!registered) {
                EventBus.getDefault().register(this);
                registered = true;
            }

            Intent fetchService = new Intent(context, FetchNewLeadService.class);
            fetchService.putExtra("request_id", requestId);
            fetchService.putExtra("update_seen_status", updateSeen);
            ActivityUtils.startService(context, fetchService);
            seenStatus.put(requestId, false);
        }
    }

    @EventSubscriber
    public void onLeadDetailStatusFromService(LeadDetailStatusEvent event) {
        // Events for other request ids are ignored, so several loaders can listen on the bus at
        // once.
        if (event != null && requestId.equals(event.getLeadId())) {
            seenStatus.put(requestId, event.isSuccess());
            dispatchStatus(event);
            if (registered) {
                EventBus.getDefault().unregister(this);
                registered = false;
            }
        }
    }

    private void dispatchStatus(LeadDetailStatusEvent event) {
        List<LeadCallback<LeadModel, LeadModel>> leadCallbacks = pendingCallbacks.get(requestId);
        if (leadCallbacks != null) {
            for (LeadCallback<LeadModel, LeadModel> callback : leadCallbacks) {
                // onError(null) goes out when the fetch failed or the fetched flag is set; only a
                // success with the flag clear delivers the model.
                if (!event.isSuccess() || event.isFetched()) {
                    callback.onError(null);
                } else {
                    callback.onLeadLoaded(event.getLeadModel());
                }
                // Removes the map entry, not the list being iterated, so each queued callback is
                // answered once and a later load starts a new list.
                pendingCallbacks.remove(requestId);
            }
        }
    }

    public interface LeadCallback<Data, Error> extends Callback2<Data, Error> {

        void onLeadLoaded(Data data);
    }
}
