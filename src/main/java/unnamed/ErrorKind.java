/*
 * Four failure categories: invalid, expired, rate-limited and unknown.
 */
package unnamed;

public enum ErrorKind {
    INVALID,
    EXPIRED,
    TOO_MANY_REQUESTS,
    UNKNOWN,
}
