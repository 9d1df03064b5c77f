package models;

import java.io.Serializable;

/**
 * One entry of the cities list: its key, name, the state it lies in and its country id. Kept
 * Serializable because the list is cached as a serialized string.
 */
public class States implements Serializable {
    /**
     * No serialVersionUID is declared, so changing these fields changes the computed one, and an
     * older cached string may then fail to read back.
     */
    private String key;
    private String name;
    private String state;
    private String countryId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
