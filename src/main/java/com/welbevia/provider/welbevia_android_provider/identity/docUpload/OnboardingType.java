package com.welbevia.provider.welbevia_android_provider.identity.docUpload;

/** What the rows of a numbered onboarding list open: a document section, or a deeper list. */
public enum OnboardingType {
    /**
     * Matched by name against the type of a numbered list. Renaming a constant breaks that match.
     */
    SECTION,
    LIST
}
