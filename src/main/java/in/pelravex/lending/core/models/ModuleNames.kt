package `in`.pelravex.lending.core.models

/**
 * The onboarding and dashboard modules, named as the server sends them in nextModule.
 */
enum class ModuleNames {
    /**
     * Each name must match the server's nextModule value exactly, so renaming a constant breaks
     * that match.
     */
    EMPTY,
    BASIC_INFO,
    BUREAU_CONSENT,
    COMPLETE,
    LOAN_LIST
}
