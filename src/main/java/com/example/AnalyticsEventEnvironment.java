/*
 * Supplies the environment name, upload endpoint and storage table name that events are tied to.
 */
package com.example;

public abstract class AnalyticsEventEnvironment {

    public abstract String getEnvironmentName();

    public abstract String getEndpoint();

    public abstract String getTableName();

}
