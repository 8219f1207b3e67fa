/*
 * Three ways a time value can carry its zone: a UTC offset, a time zone, or no offset set.
 */
package unnamed;

public enum TimeZoneMode {
    UTC_OFFSET,
    TIME_ZONE,
    TIMEOFFSET_NOT_SET
}
