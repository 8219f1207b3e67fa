/*
 * Carries a TLS alert description alongside the exception message. Callers can pass the
 * description directly, pass a small integer code that is mapped to one, or use the no-argument
 * form, which reports a missing extension.
 */
package unnamed;

/**
 * TLS exception carrying the alert description of the failure.
 */
public final class AlertException extends TlsException {
     /**
      * Set once at construction; the constructors do not check it for null.
      */
     public final AlertDescription alert;

     public AlertException(String message, AlertDescription alert) {
         super(message);
         this.alert = alert;
     }

    public AlertException() {
         this("missing extension", AlertDescription.missing_extension);
    }

    public AlertException(String message, int alert) {
         this(message, alertDescription(alert));
    }

    private static AlertDescription alertDescription(int alert) {
         switch (alert) {
             case 2:
                 return AlertDescription.decode_error;
             case 3:
                 return AlertDescription.decrypt_error;
             case 4:
                 return AlertDescription.handshake_failure;
             case 5:
                 return AlertDescription.illegal_parameter;
             case 8:
                 return AlertDescription.unexpected_message;
             case 9:
                 return AlertDescription.unsupported_extension;
             // Any code not listed above, such as 0, 1, 6 or 7, falls back to bad_certificate.
             default:
                 return AlertDescription.bad_certificate;
         }
    }
}
