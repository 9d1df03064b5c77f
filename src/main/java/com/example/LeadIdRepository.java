/*
 * Singleton that stores an ordered list of lead ids in LeadCacheTable, one LeadIdentifier row per
 * id, and reads them back as strings. replaceAll, getAll and clear synchronize on the instance.
 */
package com.example;

import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

public class LeadIdRepository {

    private static LeadIdRepository instance;

    private LeadIdRepository() {
    }

    public static LeadIdRepository getInstance() {
        if (instance == null) {
            synchronized (LeadIdRepository.class) {
                if (instance == null) {
                    instance = new LeadIdRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Deletes every stored id before saving the new ones; a null list leaves the table empty.
     */
    public synchronized void replaceAll(List<String> leadOrder) {
        saveAll(leadOrder);
    }

    private synchronized void saveAll(List<String> leadOrder) {
        clear();
        if (leadOrder == null) {
            return;
        }
        for (String orderId : leadOrder) {
            LeadIdentifier leadIdentifier = new LeadIdentifier();
            leadIdentifier.setLeadId(orderId);
            // Saved in list order, one row per element, duplicates included.
            LeadCacheTable.saveLeadOrder(leadIdentifier);
        }
    }

    public synchronized List<String> getAll() {
        List<String> leadsOrder = new ArrayList<>();
        List<LeadIdentifier> identifierList = LeadCacheTable.getLeadOrders();
        for (LeadIdentifier identifier : identifierList) {
            leadsOrder.add(identifier.getLeadId());
        }
        return leadsOrder;
    }

    /**
     * A SQLiteException from the delete is logged and swallowed, so replaceAll still goes on to
     * save the new ids.
     */
    public synchronized void clear() {
        try {
            LeadCacheTable.deleteAllLeadOrders();
        } catch (SQLiteException e) {
            AppUtils2.logHandledException(e);
        }
    }

}
