// Stand-in for androidx.navigation (not served by the registry): an action that carries no arguments.
package androidx.navigation;

import android.os.Bundle;

public final class ActionOnlyNavDirections implements NavDirections {
    private final int actionId;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ActionOnlyNavDirections && ((ActionOnlyNavDirections) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")";
    }
}
