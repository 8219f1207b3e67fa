/*
 * Implements NavDirections for a navigation action that carries no arguments, so the action id is
 * its only state. Equality, hashing and the string form all derive from that id. The argument
 * bundle is built once at construction from zero pairs, and getArguments returns that same empty
 * Bundle on every call.
 */
package unnamed;

import android.os.Bundle;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class ActionOnlyNavDirections implements NavDirections {

    public final int actionId;
    public final Bundle arguments;

    public ActionOnlyNavDirections(int actionId) {
        this.actionId = actionId;
        this.arguments = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
    }

    @Override
    public final Bundle getArguments() {
        return this.arguments;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when their classes match exactly and their action ids match;
            // the arguments bundle is never compared.
            if (other != null && ActionOnlyNavDirections.class.equals(other.getClass())) {
                ActionOnlyNavDirections that = (ActionOnlyNavDirections) other;
                if (this.actionId == that.actionId) {
                    return true;
                }
                return false;
            }
            return false ;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For actionId 5 this gives 36, and equal ids always give equal hashes, matching equals.
        return 31 + this.actionId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionOnlyNavDirections(actionId=");
        // Passes the prefix, the id and a closing parenthesis to StringFormatter.appendAndBuild.
        return StringFormatter.appendAndBuild(sb, this.actionId, ')');
    }
}
