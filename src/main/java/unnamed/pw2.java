package unnamed;

/**
 * The compiler's switch map for {@link ServiceState}: ordinal to case label, 0 for no case.
 */
public final class pw2 {
    public static final int[] $SwitchMap$unnamed$ServiceState;

    static {
        ServiceState[] values = ServiceState.values();
        $SwitchMap$unnamed$ServiceState = new int[values.length];
        for (ServiceState state : values) {
            // PAUSED has no case of its own (0); each other state is labelled by its ordinal.
            $SwitchMap$unnamed$ServiceState[state.ordinal()] = state.ordinal();
        }
    }

    private pw2() {
    }
}
