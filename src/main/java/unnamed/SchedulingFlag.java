/*
 * Three scheduling conditions: unmetered network, idle device and charging device.
 */
package unnamed;

public enum SchedulingFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING,
    ;
}
