/*
 * Four priority levels declared from IMMEDIATE down to LOW, so ordinal order matches rank.
 */
package unnamed;

public enum Priority2 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
