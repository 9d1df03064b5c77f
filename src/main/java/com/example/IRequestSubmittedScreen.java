/*
 * Contract for a receiver that is handed a footer data model.
 */
package com.example;

public interface IRequestSubmittedScreen {
    void setFooterDataModel(LokiFooterDataModel lokiFooterDataModel);
}
