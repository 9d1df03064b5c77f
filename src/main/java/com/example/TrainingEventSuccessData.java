package com.example;

/** The payload of a training event that reports whether the step it names succeeded. */
public final class TrainingEventSuccessData implements EventData {
    /**
     * This is a Boolean, not a boolean, so success may be null as well as true or false.
     */
    private final Boolean success;

    public TrainingEventSuccessData(Boolean success) {
        this.success = success;
    }

    public final Boolean isSuccess() {
        return success;
    }
}
