/*
 * Wraps a mapped Loki image data model so the order success list can hold it as a closable view
 * model.
 */
package com.example;

public final class LokiImageVm implements ClosableViewModel {
    private final LokiImageViewDataModel lokiImageViewDataModel;

    public LokiImageVm(LokiImageViewDataModel lokiImageViewDataModel) {
        this.lokiImageViewDataModel = lokiImageViewDataModel;
    }

    public final LokiImageViewDataModel getLokiImageViewDataModel() {
        return this.lokiImageViewDataModel;
    }
}
