package com.example;

/**
 * ItemListener is an interface to be implemented by those who want to observe the change in the data
 */
public abstract interface ItemListener extends com.example.LeadListListener {

    /**
     * Called when items in the cache have changed
     *
     * @param item the changed item, null for a full refresh
     */
    public abstract void onItemChanged(com.example.LeadModel2 item, boolean isSuccessful);
}
