package com.braderia.dialog.scratchCard.widgetstore;

/** The states a scratch card is shown in, as the "state" the navigator passes on names them. */
public enum ScratchCardStateEnum {
    /**
     * Each value is its constant's name in lower case, as the state string carries it.
     */
    LOCKED("locked"),
    UNLOCKED("unlocked"),
    SCRATCHED("scratched");

    private final String value;

    ScratchCardStateEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
