/*
 * Callback contract that receives a single value of any type.
 */
package unnamed;

public interface ValueSink {
    void deliver(Object value);
}
