package transparentActivity;

/**
 * What a dialog's result asks the transparent host to do; a network call posts the result's
 * params to its url.
 */
public enum ActionType {
    /**
     * The wire value differs from name(), so compare against getValue().
     */
    NETWORK_CALL("network_call");

    private final String value;

    ActionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
