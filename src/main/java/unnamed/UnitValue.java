package unnamed;

public final class UnitValue extends PayoutState {
    /**
     * Shared PayoutState with no fields of its own; use INSTANCE.
     */
    public static final UnitValue INSTANCE = new UnitValue();
}
