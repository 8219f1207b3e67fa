/*
 * Unchecked exception whose toString yields only the message. Its message-only constructor may
 * also queue an error report.
 */
package unnamed;

import java.util.Random;

public class AppRuntimeException extends RuntimeException {

    public static final long serialVersionUID = 1L;

    public AppRuntimeException() {
        super();
    }

    public AppRuntimeException(String s) {
        super(s);
        Random random = new Random();

        // A report is queued only for a non-null message, only while reporting is enabled, and
        // only when nextInt(100) is above 50. That is the values 51 through 99, so 49 of every 100
        // draws. The other constructors never report.
        if (s != null && ReportSettings.enabled.get() && random.nextInt(100) > 50) {
            Reports.submit(
                    new ReportTask(
                            s,
                            4
                    ),
                    ReportType.ErrorReport
            );
        }
    }

    public AppRuntimeException(String s, Throwable cause) {
        super(s, cause);
    }

    public AppRuntimeException(Throwable cause) {
        super(cause);
    }

    @Override
    public String toString() {
        String s = getMessage();
        // toString leaves out the class name and gives an empty string instead of null when there
        // is no message.
        return (s == null) ? "" : s;
    }
}
