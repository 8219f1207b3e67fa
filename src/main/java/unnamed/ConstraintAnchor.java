/*
 * Models one connection point of a ConstraintWidget. connect stores a target anchor and its
 * margins, and it adds this anchor to the target's dependents set, so links exist in both
 * directions; reset undoes both. isConnectionAllowed checks type pairs before connect, getMargin
 * and getOpposite read the owner widget, and resolve passes a value to every dependent's owner
 * through WidgetResolver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * An anchor of a widget that can be connected to an anchor of another widget.
 */
public final class ConstraintAnchor {

    public final ConstraintWidget owner;
    public final int type;
    public ConstraintAnchor target;
    /**
     * These are reverse links: the anchors whose target is this one. The set is null, not empty,
     * when there are none.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public int margin = 0;
    /**
     * Integer.MIN_VALUE means no gone margin was set, so getMargin falls back to margin.
     */
    public int goneMargin = Integer.MIN_VALUE;

    public SolverVariable solverVariable;

    /**
     * hasValue tells a stored 0 apart from no value at all, though getValue returns 0 in both
     * cases.
     */
    public boolean hasValue;
    public int value;

    public ConstraintAnchor(ConstraintWidget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Removes this anchor from its target's dependents and sets that set to null once it is empty,
     * which keeps the null-when-empty rule; this anchor's own dependents set is then dropped.
     */
    public final void reset() {
        if (target != null) {
            if (target.dependents != null) {
                target.dependents.remove(this);
                if (target.dependents.size() == 0) {
                    target.dependents = null;
                }
            }
        }
        dependents = null;
        target = null;
        margin = 0;
        goneMargin = Integer.MIN_VALUE;
        hasValue = false;
        value = 0;
    }

    public final void resetSolverVariable() {
        // Reuses the existing variable when there is one, so repeated solves keep the same object.
        if (solverVariable == null) {
            solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public final void setValue(int value) {
        this.value = value;
        hasValue = true;
    }

    public final int getValue() {
        if (!hasValue) {
            return 0;
        }
        return value;
    }

    /**
     * Returns the margin, or the gone margin when the target's owner is gone (visibility 8).
     */
    public final int getMargin() {
        // A gone owner adds no margin at all. Otherwise goneMargin applies only when it was set
        // and the target's owner is gone: margin 16 with goneMargin 4 and a gone target gives 4.
        if (owner.visibility == 8) {
            return 0;
        }
        if (goneMargin != Integer.MIN_VALUE && target != null) {
            if (target.owner.visibility == 8) {
                return goneMargin;
            }
        }
        return margin;
    }

    /**
     * Returns the anchor on the other side of the owner, or null for anchor types without one.
     */
    public final ConstraintAnchor getOpposite() {
        // Ordinal 1 maps to owner.right and 3 to owner.left, while 2 maps to owner.bottom and 4 to
        // owner.top.
        switch (StringFormatter.ordinalOf(type)) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.right;
            case 2:
                return owner.bottom;
            case 3:
                return owner.left;
            case 4:
                return owner.top;
            default:
                throw new AssertionError(StringFormatter.format(type));
        }
    }

    /**
     * Checks if there is a connection to another anchor
     */
    public final boolean isConnected() {
        return target != null;
    }

    /**
     * Check if the anchor is connected to a dependent anchor
     */
    public final boolean isConnectedToDependent() {
        if (dependents == null) {
            return false;
        }
        // Returns true as soon as one dependent's opposite anchor on its own widget has a target.
        for (ConstraintAnchor anchor : dependents) {
            if (anchor.getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Utility method for verifying if the connection is allowed
     */
    public final boolean isConnectionAllowed(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        ConstraintWidget target = anchor.owner;
        int targetType = anchor.type;
        // Anchors of the same type may always link, except that type 6 also needs a baseline on
        // both widgets.
        if (targetType == type) {
            if (type == 6) {
                // The connection is only allowed if both widgets have baseline
                if (!target.hasBaseline
                         || !owner.hasBaseline) {
                    return false;
                }
            }
            // Otherwise allow the connect
            return true;
        }
        // The switch uses the ordinal but compares targetType as a raw value. For example, with
        // ordinal 1 a target of type 2 or 4 passes, and a Guideline target also accepts type 8;
        // ordinals 0, 7 and 8 never link to a different type.
        switch (StringFormatter.ordinalOf(type)) {
            case 0:
            case 7:
            case 8: {
                return false;
            }
            case 1:
            case 3: {
                boolean compatible = (targetType == 2
                        || targetType == 4);
                if (target instanceof Guideline) {
                    compatible |= targetType == 8;
                    return compatible;
                } else {
                    return compatible;
                }
            }
            case 2:
            case 4: {
                boolean compatible = (targetType == 3 || targetType == 5);
                if (target instanceof Guideline) {
                    compatible |= targetType == 9;
                    return compatible;
                } else {
                    return compatible;
                }
            }
            case 5: {
                return targetType != 2 && targetType != 4;
            }
            case 6: {
                return targetType != 6 && targetType != 8 && targetType != 9;
            }
            default:
                throw new AssertionError(StringFormatter.format(type));
        }
    }

    public final void connect(ConstraintAnchor toAnchor, int margin) {
        connect(toAnchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * Connects this anchor to a target anchor; a null target resets this anchor.
     *
     * @param target the target anchor
     * @return true if the connection was created, false otherwise (it was invalid)
     */
    public final boolean connect(ConstraintAnchor target, int margin, int goneMargin, boolean forceConnection) {
        if (target == null) {
            reset();
            return true;
        }
        // forceConnection skips the type check, so a caller can make links that
        // isConnectionAllowed would reject.
        if (!forceConnection && !isConnectionAllowed(target)) {
            return false;
        }
        // Adding this anchor to the new target's dependents lets resolve on the target reach this
        // anchor's owner.
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet<>();
        }
        HashSet<ConstraintAnchor> dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    /**
     * The value goes to each dependent's owner together with the run group and group list; this
     * anchor's own value field stays unchanged.
     */
    public final void resolve(int value, RunGroup currentRunGroup, ArrayList runGroups) {
        HashSet<ConstraintAnchor> dependents = this.dependents;
        if (dependents != null) {
            for (ConstraintAnchor anchor : dependents) {
                WidgetResolver.resolve(anchor.owner, value, runGroups, currentRunGroup);
            }
        }
    }

    @Override
    public final String toString() {
        return owner.debugName
                + ":" + StringFormatter.format(type);
    }
}
