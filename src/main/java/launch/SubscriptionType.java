/*
 * Four subscription states, with no fields or behaviour attached to any of them.
 */
package launch;

public enum SubscriptionType {
    SUBSCRIPTION_NONE,
    SUBSCRIPTION_FULL,
    SUBSCRIPTION_PARTIAL,
    SUBSCRIPTION_NO_REFRESH
}
