/*
 * Callback asked to remove the given item; MinionItemVm's action invokes it.
 */
package com.example;

import com.welbevia.provider.welbevia_android_provider.aggregator.delMinion.MinionItem;

public interface MinionRemovalListener {
    void removeMinion(MinionItem minion);
}
