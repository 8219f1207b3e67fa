package unnamed;

/**
 * Which way counted bytes went: IN from the server, OUT to it.
 */
public enum TrafficDirection {
    IN,
    OUT
}
