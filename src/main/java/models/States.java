package models;

import java.io.Serializable;

/**
 * A city the server lists for sign up and location choice: its key, its name and the state it lies
 * in. Cached serialized, hence Serializable.
 */
public class States implements Serializable {
    private String key;
    private String name;
    private String state;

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
}
