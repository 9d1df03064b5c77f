package com.welbevia.provider.welbevia_android_provider.aggregator;

import android.app.Activity;

/**
 * The aggregator's lead management screen. An aggregator acts for one of its minions (the
 * professionals it manages); the chosen minion's id is kept in preferences under MINION_ID_KEY
 * and sent with each request as the "x-minion-id" header.
 */
public class AggregatorLeadManagmentActivtiy extends Activity {
    /**
     * Renaming this key loses the minion already chosen under the old one.
     */
    public static final String MINION_ID_KEY = "minion_id";
}
