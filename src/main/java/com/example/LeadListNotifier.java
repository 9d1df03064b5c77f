package com.example;

public class LeadListNotifier extends com.example.OngoingLeadCache {

    /**
     * Register a listener on the LeadCache for future updates
     *
     * @param listener implementing one or multiple LeadListenerInterfaces
     */
    public static void registerListener(com.example.LeadListListener listener) {
        // The weak reference wraps a listener the caller still holds strongly, so get() is null
        // here only when a null listener was passed in. A null listener is dropped without
        // touching the set.
        java.lang.ref.WeakReference<com.example.LeadListListener> reference = new java.lang.ref.WeakReference<>(listener);
        if ((reference.get() == null)) {
            return;
        }
        // The same reference object is what gets stored, so the registry never keeps a screen
        // alive once the caller lets it go.
        updateListeners(reference, listener);
    }

    /**
     * Callback to notify the UI listeners that a lead's complete data has changed
     *
     * @param item the lead model that has changed
     */
    public static void notifyLeadModified(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel item) {
        if ((item != null)) {
            com.example.TemplateLeadDb.saveToDb(item);
        }
        synchronized(com.example.LeadListNotifier.lock) {
            // Persistence above has already happened, so an empty or null listener set only skips
            // the UI notification and never the save.
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                // postLeadChanged posts nothing when the item or its lead detail is null. A null
                // item therefore reaches no listener, even though the check here passes.
                postLeadChanged(item);
            }
        }
    }

    /**
     * Callback to notify UI listeners that a new item has been added
     *
     * @param item the new added item
     */
    public static void notifyItemAdded(com.example.LeadModel2 item) {
        if ((item != null)) {
            com.example.LeadCacheTable.saveLead(item);
            com.example.LeadIdRepository repository = com.example.LeadIdRepository.getInstance();
            java.util.List<java.lang.String> leadIds = repository.getAll();
            // The id is appended without a duplicate check, so adding the same lead twice stores
            // its id twice. The whole list is then written back with replaceAll.
            leadIds.add(item.getId());
            repository.replaceAll(leadIds);
        }
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                postRefresh();
            }
        }
    }

    /**
     * Callback to notify UI that a new lead model has been added
     *
     * @param item the lead model that is added
     */
    public static void notifyLeadAdded(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel item) {
        if ((item != null)) {
            com.example.TemplateLeadDb.saveToDb(item);
            com.example.LeadIdRepository repository = com.example.LeadIdRepository.getInstance();
            java.util.List<java.lang.String> leadIds = repository.getAll();
            // A lead without a lead detail is still saved and the id list is still rewritten, just
            // without a new id.
            if ((item.getLeadMetaData() != null)) {
                leadIds.add(item.getLeadMetaData().getId());
            }
            repository.replaceAll(leadIds);
        }
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                // Listeners get a full refresh (null item, true) rather than the added lead
                // itself.
                postRefresh();
            }
        }
    }

    /**
     * Marks the lead with the given id as called in the template DB and in the lead cache,
     * then lets the data listeners refresh it
     *
     * @param oldItemId the id of the lead
     */
    public static void notifyLeadDeleted(java.lang.String oldItemId) {
        // Both stores are looked up with the same id. Either lookup may find nothing, in which
        // case that store is neither stamped nor saved.
        com.example.LeadModel2 item = com.example.LeadCacheTable.findLead(oldItemId);
        com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel leadModel = com.example.TemplateLeadDb.getLeadByRequestId(oldItemId);
        java.lang.Object data = leadModel;
        // The DB copy gets a new heading object. The cache item below reuses its existing heading
        // if it has one, so both end up with the same time, text and colour but separate objects.
        boolean addedToDb = stampCalledLead(data);
        if (addedToDb) {
            com.example.TemplateLeadDb.saveToDb(leadModel);
        }
        boolean addedToCache = stampCalledItem(item);
        if (addedToCache) {
            com.example.LeadCacheTable.saveLead(item);
        }
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                // Despite the method name, nothing is removed from the stores here. Listeners are
                // only asked to stamp and refresh their copies.
                postLeadIdCheck(oldItemId);
            }
        }
    }

    /**
     * Saves the updated lead and notifies the update listeners
     *
     * @param modelUpdateInfo the updated lead
     */
    public static void notifyLeadRefreshed(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel modelUpdateInfo) {
        dispatchLeadUpdate(modelUpdateInfo);
    }

    /**
     * Callback to delete a lead item from template cache and template DB
     *
     * @param leadId the leadId that needs to be deleted
     */
    public static void notifyLeadClosed(java.lang.String leadId) {
        // The lead's order entry and cached lead are removed before the template DB row, and all
        // three deletes run even when no listener is registered.
        com.example.LeadCacheTable.deleteLeadOrder(leadId);
        com.example.LeadCacheTable.deleteLead(leadId);
        com.example.TemplateLeadDb.deleteDataForRequestId(leadId);
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                postLeadIdUpdate(leadId);
            }
        }
    }

    /**
     * Callback to delete a lead from the templateDB and Cache
     *
     * @param leadId The id of the lead that needs to be deleted
     * @param isSuccessful true notifies LeadIdListeners, false notifies LeadRemovalListeners
     */
    public static void notifyLeadStateChanged(java.lang.String leadId, boolean isSuccessful) {
        com.example.LeadCacheTable.deleteLeadOrder(leadId);
        com.example.LeadCacheTable.deleteLead(leadId);
        com.example.TemplateLeadDb.deleteDataForRequestId(leadId);
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                // The flag picks the audience: true reaches LeadIdListener, false reaches
                // LeadRemovalListener. A listener implementing both receives only one of the two
                // calls.
                postStatusCallback(leadId, isSuccessful);
            }
        }
    }

    /**
     * Saves the updated item in the lead cache and notifies the update listeners
     *
     * @param updateInfo the updated item
     */
    public static void notifyItemUpdated(com.example.LeadModel2 updateInfo) {
        dispatchItemUpdate(updateInfo);
    }

    /**
     * Saves the lead model and notifies the LeadModelListeners
     *
     * @param model the changed lead model
     * @param isReplaced passed on to the listeners
     */
    public static void notifyLeadModelChanged(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel model, boolean isReplaced) {
        // A null model is not saved but is still posted to LeadModelListeners when any listener is
        // registered.
        if ((model != null)) {
            com.example.TemplateLeadDb.saveToDb(model);
        }
        synchronized(com.example.LeadListNotifier.lock) {
            if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                return;
            }
            else {
                postLeadModelChanged(model, isReplaced);
            }
        }
    }

    /**
     * Drops cleared references and adds the listener unless it is already registered
     */
    private static void updateListeners(java.lang.ref.WeakReference<com.example.LeadListListener> leadCard, com.example.LeadListListener card) {
        synchronized(com.example.LeadListNotifier.lock) {
            boolean added = true;
            java.util.Set<java.lang.ref.WeakReference<com.example.LeadListListener>> cardsToBeRemoved = new java.util.HashSet<>();
            // Identity comparison (==) decides duplicates, so registering the same listener twice
            // keeps one entry. Two equal but distinct objects both stay.
            for (java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference : getInstance().leadCards) {
                if ((cardWeakReference.get() == null)) {
                    // Cleared references are collected and removed after the loop rather than
                    // inside it. Removing while iterating the for-each would throw
                    // ConcurrentModificationException.
                    cardsToBeRemoved.add(cardWeakReference);
                }
                else 
                    if (((leadCard.get() != null) && (cardWeakReference.get() == card))) {
                        added = false;
                    }
            }
            // Pruning happens only on registration. Between registrations, cleared entries stay in
            // the set and are skipped by the null checks in the post methods.
            getInstance().leadCards.removeAll(cardsToBeRemoved);
            if (added) {
                getInstance().leadCards.add(leadCard);
            }
        }
    }

    /**
     * Stamps the item's heading as called at the current time; false for a null item
     */
    private static boolean stampCalledItem(com.example.LeadModel2 updateInfo) {
        // A null item returns false, so notifyLeadDeleted skips saving it to the lead cache.
        if ((updateInfo == null)) {
            return false;
        }
        else {
            // A missing heading is created first, so the three setters below always have a target.
            if ((updateInfo.getHeadingWithIconDetail() == null)) {
                updateInfo.setHeadingWithIconDetail(new models.HeadingWithIconDetail());
            }
            // The time is stamped in epoch seconds from the device clock, as the heading keeps it.
            // The "{time}" placeholder is left in the text as is.
            updateInfo.getHeadingWithIconDetail().setTime(java.lang.System.currentTimeMillis() / 1000);
            updateInfo.getHeadingWithIconDetail().setDisplayText("Called {time}");
            // "#000000" is a hex colour string: black text for the called heading.
            updateInfo.getHeadingWithIconDetail().setDisplayColor("#000000");
            return true;
        }
    }

    /**
     * Sets a heading stamped as called at the current time on the lead; false for a null lead
     */
    private static boolean stampCalledLead(java.lang.Object lead) {
        if ((lead == null)) {
            return false;
        }
        else {
            models.HeadingWithIconDetail headingModel = new models.HeadingWithIconDetail();
            headingModel.setTime(java.lang.System.currentTimeMillis() / 1000);
            headingModel.setDisplayText("Called {time}");
            headingModel.setDisplayColor("#000000");
            if ((lead instanceof com.example.LeadCompactItem)) {
                ((com.example.LeadCompactItem)lead).getSubtitleHeading().setValue(headingModel);
            }
            else 
                if ((lead instanceof com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel)) {
                    ((com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel)lead).getCardData().setHeadingWithIconDetail(headingModel);
                }
            // Returns true for any non-null lead, even one that is neither a LeadCompactItem nor a
            // SingleLeadListModel and so got no heading. Callers then save or refresh it anyway.
            return true;
        }
    }

    private static void dispatchLeadUpdate(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel modelUpdateInfo) {
        // A null update does nothing at all: no save and no notification.
        if ((modelUpdateInfo != null)) {
            com.example.TemplateLeadDb.saveToDb(modelUpdateInfo);
            synchronized(com.example.LeadListNotifier.lock) {
                if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                    return;
                }
                else {
                    postLeadUpdate(modelUpdateInfo);
                }
            }
        }
    }

    /**
     * Used to post an updated lead to the update listeners
     */
    private static void postLeadUpdate(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel modelUpdateInfo) {
        // Every post method hands its work to the main looper, so listener callbacks run on the UI
        // thread after the notify call has returned. The listener set is read when the runnable
        // runs, not when it was posted.
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    // Entries cleared by garbage collection are skipped here, not removed.
                    if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadUpdateListener2))) {
                        ((com.example.LeadUpdateListener2)cardWeakReference.get()).onLeadUpdated(modelUpdateInfo);
                    }
                }
            }
        });
    }

    private static void dispatchItemUpdate(com.example.LeadModel2 updateInfo) {
        if ((updateInfo != null)) {
            // The cache is written before listeners are told, so a listener reading the cache in
            // its callback sees the new item.
            com.example.LeadCacheTable.saveLead(updateInfo);
            synchronized(com.example.LeadListNotifier.lock) {
                if (((getInstance().leadCards == null) || (getInstance().leadCards.size() == 0))) {
                    return;
                }
                else {
                    postItemUpdate(updateInfo);
                }
            }
        }
    }

    /**
     * Used to post an updated item to the update listeners
     */
    private static void postItemUpdate(com.example.LeadModel2 updateInfo) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadUpdateListener2))) {
                        ((com.example.LeadUpdateListener2)cardWeakReference.get()).onItemUpdated(updateInfo);
                    }
                }
            }
        });
    }

    /**
     * Used to post a lead id to LeadIdListeners or, when not successful, to LeadRemovalListeners
     *
     * @param leadId the id of the lead
     */
    private static void postStatusCallback(java.lang.String leadId, boolean isSuccessful) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    // isSuccessful is captured at post time, so each run notifies only one
                    // listener type.
                    if (isSuccessful) {
                        if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadIdListener))) {
                            ((com.example.LeadIdListener)cardWeakReference.get()).onLeadIdChanged(leadId);
                        }
                    }
                    else {
                        if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadRemovalListener))) {
                            ((com.example.LeadRemovalListener)cardWeakReference.get()).onLeadIdChanged(leadId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Used to post a lead id to the update listeners
     */
    private static void postLeadIdUpdate(java.lang.String newApiId) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    // The closed lead's id goes to LeadUpdateListener2.onLeadIdChanged.
                    // LeadIdListener and LeadRemovalListener are not called from this path.
                    if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadUpdateListener2))) {
                        ((com.example.LeadUpdateListener2)cardWeakReference.get()).onLeadIdChanged(newApiId);
                    }
                }
            }
        });
    }

    /**
     * Used to post a changed lead item to the data listeners
     *
     * @param item lead model changed
     */
    private static void postLeadChanged(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel item) {
        // A lead without a lead detail is ignored, so listeners never receive an item lacking it.
        if (((item == null) || (item.getLeadMetaData() == null))) {
            return;
        }
        else {
            android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
            handler.post(new java.lang.Runnable() {
                @java.lang.Override()
                public void run() {
                    java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                    while (iterator.hasNext()) {
                        java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                        com.example.LeadListListener listener = cardWeakReference.get();
                        if (((listener != null) && (listener instanceof com.example.LeadDataListener))) {
                            ((com.example.LeadDataListener)listener).onLeadChanged(item);
                        }
                    }
                }
            });
        }
    }

    /**
     * Used to post a changed lead model to the LeadModelListeners
     *
     * @param model lead model changed
     * @param isReplaced passed on to the listeners
     */
    private static void postLeadModelChanged(com.welbevia.provider.welbevia_android_provider.leads.templatelisting.SingleLeadListModel model, boolean isReplaced) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    // isReplaced is passed through unchanged. Its meaning is left to the listener.
                    if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.LeadModelListener))) {
                        ((com.example.LeadModelListener)cardWeakReference.get()).onLeadModelChanged(model, isReplaced);
                    }
                }
            }
        });
    }

    /**
     * Used to post a refresh event to all listeners
     */
    private static void postRefresh() {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    // ItemListener receives null with true, which its contract describes as a full
                    // refresh.
                    if (((cardWeakReference.get() != null) && (cardWeakReference.get() instanceof com.example.ItemListener))) {
                        ((com.example.ItemListener)cardWeakReference.get()).onItemChanged(null, true);
                    }
                }
            }
        });
    }

    /**
     * Stamps each data listener's copy of the lead as called and asks it to refresh
     */
    private static void postLeadIdCheck(java.lang.String leadId) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(new java.lang.Runnable() {
            @java.lang.Override()
            public void run() {
                java.util.Iterator<java.lang.ref.WeakReference<com.example.LeadListListener>> iterator = getInstance().leadCards.iterator();
                while (iterator.hasNext()) {
                    java.lang.ref.WeakReference<com.example.LeadListListener> cardWeakReference = iterator.next();
                    com.example.LeadListListener listener = cardWeakReference.get();
                    if (((listener != null) && (listener instanceof com.example.LeadDataListener))) {
                        com.example.LeadDataListener dataListener = (com.example.LeadDataListener)listener;
                        // Each data listener holds its own copy of the lead. A listener without
                        // that id returns null and is skipped, so only screens showing the lead
                        // are refreshed.
                        java.lang.Object leadData = dataListener.getLeadData(leadId);
                        if (leadData != null) {
                            // The heading is set on the listener's copy on the main thread. For a
                            // LeadCompactItem this means the LiveData setValue call runs on the
                            // thread it requires.
                            boolean isCalled = stampCalledLead(leadData);
                            if (isCalled) {
                                // onLeadRefresh is called only after the copy was stamped. Since
                                // leadData is non-null here, stampCalledLead always returns true
                                // at this point.
                                dataListener.onLeadRefresh();
                            }
                        }
                    }
                }
            }
        });
    }
}
