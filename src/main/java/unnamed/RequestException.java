/*
 * A StreamReadFailure subtype whose getErrorCode and getRequest both return the inherited parser
 * field, with both constructors handing their arguments to the superclass.
 */
package unnamed;

public class RequestException extends StreamReadFailure {
    private static final long serialVersionUID = 2L;

    @Override public final Object getErrorCode() { return parser; }

    public RequestException(j02 e, String str) { super(e, str); }

    @Override public final j02 getRequest() { return parser; }
    public RequestException(String message, InputLocation location, Throwable cause) { super(message, location, cause); }
}
