package findFriends;

/** A saved contact who is also on the app: the find-friends list shows one row per contact. */
public class Contact {
    /**
     * This is a plain holder filled by its setters, and every field stays null until its setter is
     * called.
     */
    private String name;
    private String weblink;
    private String profession;
    private String providerId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWeblink() {
        return weblink;
    }

    public void setWeblink(String weblink) {
        this.weblink = weblink;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }
}
