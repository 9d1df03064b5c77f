package com.example;

/**
 * Navigation action ids of the onboarding graph, read by its *FragmentDirections.
 */
public final class ModuleResources {
    /**
     * Each field copies the R.id id of the same name. Entries are sorted by name.
     */
    public static final class IdRes {
        public static final int action_gettingStartedFragment_to_basicInfoFragment = R.id.action_gettingStartedFragment_to_basicInfoFragment;
        public static final int action_gettingStartedFragment_to_fragmentCompleted = R.id.action_gettingStartedFragment_to_fragmentCompleted;
        public static final int action_gettingStartedFragment_to_pelraVexConsentFragment = R.id.action_gettingStartedFragment_to_pelraVexConsentFragment;
        public static final int action_gettingStartedFragment_to_pelraVexPanVerifyFragment = R.id.action_gettingStartedFragment_to_pelraVexPanVerifyFragment;
        public static final int action_gettingStartedFragment_to_permissionFragment = R.id.action_gettingStartedFragment_to_permissionFragment;
        public static final int action_pelraVexConsentFragment_to_pelraVexPanVerifyFragment = R.id.action_pelraVexConsentFragment_to_pelraVexPanVerifyFragment;
        public static final int action_pelraVexPanVerifyFragment_to_pelraVexConsentFragment = R.id.action_pelraVexPanVerifyFragment_to_pelraVexConsentFragment;
        public static final int action_pelraVexPanVerifyFragment_to_pelraVexPhoneVerifyFragment = R.id.action_pelraVexPanVerifyFragment_to_pelraVexPhoneVerifyFragment;
        public static final int action_pelraVexPhoneVerifyFragment_to_pelraVexPanVerifyFragment = R.id.action_pelraVexPhoneVerifyFragment_to_pelraVexPanVerifyFragment;
        public static final int action_permissionFragment_to_basicInfoFragment = R.id.action_permissionFragment_to_basicInfoFragment;
        public static final int action_permissionFragment_to_fragmentCompleted = R.id.action_permissionFragment_to_fragmentCompleted;
        public static final int action_permissionFragment_to_pelraVexConsentFragment = R.id.action_permissionFragment_to_pelraVexConsentFragment;
        public static final int action_permissionFragment_to_permissionDetailFragment = R.id.action_permissionFragment_to_permissionDetailFragment;
        public static final int action_permissionFragment_to_smsPermissionFragment = R.id.action_permissionFragment_to_smsPermissionFragment;
        public static final int action_smsPermissionFragment_to_basicInfoFragment = R.id.action_smsPermissionFragment_to_basicInfoFragment;
        public static final int action_smsPermissionFragment_to_fragmentCompleted = R.id.action_smsPermissionFragment_to_fragmentCompleted;
        public static final int action_smsPermissionFragment_to_pelraVexConsentFragment = R.id.action_smsPermissionFragment_to_pelraVexConsentFragment;
    }
}
