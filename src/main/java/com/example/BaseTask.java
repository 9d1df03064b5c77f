package com.example;

import com.google.gson.JsonObject;

/**
 * A task the server adds to a job's pipeline; its "type" says which steps it brings.
 */
public class BaseTask {
    /**
     * Stored and returned as the same object, so a change made through getData shows in the task.
     */
    private final JsonObject data;

    public BaseTask(JsonObject data) {
        this.data = data;
    }

    public final JsonObject getData() {
        return this.data;
    }
}
