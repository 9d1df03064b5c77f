package com.example;

/**
 * Navigation action ids of the loan graph, read by its *FragmentDirections.
 */
public final class NavResources {
    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class NavIds {
        public static final int action_loanPersonalInfoFragment_to_fragmentComplete = R.id.action_loanPersonalInfoFragment_to_fragmentComplete;
    }
}
