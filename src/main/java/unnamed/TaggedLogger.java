/*
 * Binds a ServiceLogger to a fixed level and debug and trace flags. Each method forwards one
 * message with up to three arguments, and the unused argument slots are passed as null.
 */
package unnamed;

public final class TaggedLogger {
    public final ServiceLogger logger;
    public final int level;
    public final boolean debug;
    public final boolean trace;

    public TaggedLogger(ServiceLogger logger, int level, boolean debug, boolean trace) {
        this.logger = logger;
        this.level = level;
        this.debug = debug;
        this.trace = trace;
    }

    public final void info(String str) {
        this.logger.log(this.level, this.debug, this.trace, str, null, null, null);
    }

    public final void infoWith(String str, Object obj) {
        this.logger.log(this.level, this.debug, this.trace, str, obj, null, null);
    }

    /**
     * The two objects come before the message here, but the logger still receives the message
     * first, followed by obj and obj2.
     */
    public final void infoPair(Object obj, Object obj2, String str) {
        boolean trace = this.trace;
        this.logger.log(this.level, this.debug, trace, str, obj, obj2, null);
    }

    public final void infoArgs(String str, Object obj, Object obj2, Object obj3) {
        boolean z = this.debug;
        boolean trace = this.trace;
        this.logger.log(this.level, z, trace, str, obj, obj2, obj3);
    }
}
