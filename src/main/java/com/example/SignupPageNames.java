/*
 * Groups string constants that name sign-up pages, such as "language" and "create_account"; the
 * nested Companion has no members and only a private constructor.
 */
package com.example;

public final class SignupPageNames {

    public static final Companion Companion = new Companion();

    public static final String CATEGORY_SELECT = "category_select";

    public static final String CREATE_ACCOUNT = "create_account";

    public static final String LANGUAGE = "language";

    public static final String REFERRAL_ATTRIBUTION = "referral_attribution";

    public static final String SCHEDULE_EVENT = "schedule_event";

    public static final class Companion {
        private Companion() {
        }

    }
}
