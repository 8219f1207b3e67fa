/*
 * Message holding three enum fields, level, severity and status, each with its own presence bit.
 * Static setters store the stored form of a value and set its bit, and getters map the stored
 * number back to the enum number, using 1 for unknown values. The class registers its default
 * instance with BaseMessage when it loads, and dynamicMethod hands the base class a new instance,
 * a builder, the default instance or the field layout according to the code it is passed.
 */
package unnamed;

public final class HealthReportDetails extends BaseMessage {
    private static final HealthReportDetails DEFAULT_INSTANCE;
    private int bitField0;
    private int level_;
    private int severity_;
    private int status_;

    static {
        BaseMessage.registerDefault(HealthReportDetails.class, DEFAULT_INSTANCE = new HealthReportDetails());
    }

    public static HealthReportDetailsBuilder newBuilder() {
        return (HealthReportDetailsBuilder)((BaseMessage)HealthReportDetails.DEFAULT_INSTANCE).createBuilder();
    }

    public static HealthReportDetails getDefaultInstance() {
        return HealthReportDetails.DEFAULT_INSTANCE;
    }

    public static void setSeverity(HealthReportDetails report, int severity) {
        report.severity_ = SeverityCodec.encode(severity);
        // Presence bits: 1 for level, 2 for severity, 4 for status.
        report.bitField0 |= 2;
    }

    public static void setStatus(HealthReportDetails report, int status) {
        // Status and level are stored one below the given enum number; for example, status 3 is
        // stored as 2, and getStatus maps 2 back to 3.
        report.status_ = status - 1;
        report.bitField0 |= 4;
    }

    public static void setLevel(HealthReportDetails report, int level) {
        report.level_ = level - 1;
        report.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int code) {
        // 0: initialized flag, 2: field layout, 3: new instance, 4: builder, 5: default instance
        switch(code - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                // The verifiers for the three enum fields travel with the layout in level,
                // severity, status order.
                Object[] fieldInfo = {"", "", EnumVerifiers.levelVerifier, "", EnumVerifiers.severityVerifier, "", EnumVerifiers.statusVerifier};
                return new MessageLayout(HealthReportDetails.DEFAULT_INSTANCE, "", fieldInfo);
            }
            case 3: {
                return new HealthReportDetails();
            }
            case 4: {
                return new HealthReportDetailsBuilder(HealthReportDetails.DEFAULT_INSTANCE);
            }
            case 5: {
                return HealthReportDetails.DEFAULT_INSTANCE;
            }
        }
        throw null;
    }

    public final int getSeverity() {
        int decoded = SeverityCodec.decode(this.severity_);
        // A decoded 0 becomes 1, so this getter never returns 0.
        if(decoded == 0) {
            decoded = 1;
        }
        return decoded;
    }

    public final int getStatus() {
        // Maps stored 0 to 5 onto 1 to 6, and any other stored value to 0 and then to 1; for
        // example, stored 4 gives 5 and stored 9 gives 1.
        int value = this.status_;
        if(value != 0) {
            if(value != 1) {
                if(value != 2) {
                    if(value != 3) {
                        if(value != 4) {
                            value = value == 5 ? 6 : 0;
                        }
                        else {
                            value = 5;
                        }
                    }
                    else {
                        value = 4;
                    }
                }
                else {
                    value = 3;
                }
            }
            else {
                value = 2;
            }
        }
        else {
            value = 1;
        }

        if(value == 0) {
            value = 1;
        }
        return value;
    }

    public final int getLevel() {
        // Same scheme as getStatus over stored 0 to 4, giving 1 to 5; a stored 7 comes back as 1.
        int value = this.level_;
        if(value != 0) {
            if(value != 1) {
                if(value != 2) {
                    if(value != 3) {
                        value = value == 4 ? 5 : 0;
                    }
                    else {
                        value = 4;
                    }
                }
                else {
                    value = 3;
                }
            }
            else {
                value = 2;
            }
        }
        else {
            value = 1;
        }

        if(value == 0) {
            value = 1;
        }
        return value;
    }
}
