package models;

/** The provider's answer when asked whether a helper is available for the job. */
public enum ProAvailabilityOptions {
    /**
     * name() and ordinal() change if these constants are renamed or reordered.
     */
    YES,
    NO
}
