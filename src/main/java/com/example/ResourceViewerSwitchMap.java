/*
 * Maps IResourceViewer.Actions ordinals to case numbers: OPEN to 1, UNZIP to 2, and any other
 * action to the array default 0.
 */
package com.example;

import com.welbevia.reactnative.core.resourceviewer.IResourceViewer;

@Metadata(mv = {1, 4, 1})
public final class ResourceViewerSwitchMap {
    public static final int[] $SwitchMap$com$welbevia$reactnative$core$resourceviewer$IResourceViewer$Actions = new int[IResourceViewer.Actions.values().length];

    static {
        $SwitchMap$com$welbevia$reactnative$core$resourceviewer$IResourceViewer$Actions[IResourceViewer.Actions.OPEN.ordinal()] = 1;
        $SwitchMap$com$welbevia$reactnative$core$resourceviewer$IResourceViewer$Actions[IResourceViewer.Actions.UNZIP.ordinal()] = 2;
    }
}
