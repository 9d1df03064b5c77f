package com.example;

/** A screen holding a lead's bottom fragment: reloads the lead for it and takes it away when it closes. */
public interface BottomFragmentHost {
    void reloadLead();

    /**
     * Called as the bottom fragment closes; shouldRefresh says whether the host should refresh
     * afterwards.
     */
    void onBottomFragmentClosed(boolean shouldRefresh);
}
