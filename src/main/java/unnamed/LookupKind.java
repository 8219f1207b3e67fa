/*
 * Checks whether an integer is a known code of one of thirteen code enums, chosen by the
 * instance's value field. Each shared constant is one verifier. isKnownCode asks the matching
 * enum's forNumber for a constant and returns true when it gets one.
 */
package unnamed;

public final class LookupKind implements CodeVerifier {
    public static final LookupKind STATUS_CODE_VERIFIER = new LookupKind(0);
    public static final LookupKind REASON_CODE_VERIFIER = new LookupKind(1);
    public static final LookupKind RESULT_CODE_VERIFIER = new LookupKind(2);
    public static final LookupKind STATE_CODE_VERIFIER = new LookupKind(3);
    public static final LookupKind KIND_CODE_VERIFIER = new LookupKind(4);
    public static final LookupKind MODE_CODE_VERIFIER = new LookupKind(5);
    public static final LookupKind LEVEL_CODE_VERIFIER = new LookupKind(6);
    public static final LookupKind PHASE_CODE_VERIFIER = new LookupKind(7);
    public static final LookupKind ORIGIN_CODE_VERIFIER = new LookupKind(8);
    public static final LookupKind ACTION_CODE_VERIFIER = new LookupKind(9);
    public static final LookupKind NETWORK_CLIENT_ERROR_REASON_VERIFIER = new LookupKind(10);
    public static final LookupKind OUTCOME_CODE_VERIFIER = new LookupKind(11);
    public static final LookupKind EVENT_SOURCE_VERIFIER = new LookupKind(12);
    /**
     * Chooses the enum in isKnownCode; 12 and any value outside 0 to 11 use the event source
     * check.
     */
    public final int value;

    public LookupKind(int value) {
        this.value = value;
    }

    @Override
    public final boolean isKnownCode(int i) {
        switch (this.value) {
            case 0:
                return StatusCode.forNumber(i) != null;
            case 1:
                return ReasonCode.forNumber(i) != null;
            case 2:
                return ResultCode.forNumber(i) != null;
            case 3:
                return StateCode.forNumber(i) != null;
            case 4:
                return KindCode.forNumber(i) != null;
            case 5:
                return ModeCode.forNumber(i) != null;
            case 6:
                return LevelCode.forNumber(i) != null;
            case 7:
                return PhaseCode.forNumber(i) != null;
            case 8:
                return OriginCode.forNumber(i) != null;
            case 9:
                return ActionCode.forNumber(i) != null;
            case 10:
                // Only 0 and 1 map to a constant here, so 2, for example, returns false.
                return (i != 0 ? i != 1 ? null : NetworkClientErrorReason.GENERIC_CLIENT_ERROR
                        : NetworkClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN) != null;
            case 11:
                return OutcomeCode.forNumber(i) != null;
            default:
                // As in case 10, only 0 and 1 are known, so 5 returns false.
                return (i != 0 ? i != 1 ? null : EventSource.FL_LEGACY_V1 : EventSource.SOURCE_UNKNOWN) != null;
        }
    }
}
