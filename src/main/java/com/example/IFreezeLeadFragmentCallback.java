package com.example;

/** The screen holding a FreezeLeadFragment: told when the lead at a position is done and leaves the list. */
public interface IFreezeLeadFragmentCallback {
    /**
     * position is the lead's place in the host's list.
     */
    void removeLead(int position);
}
