/*
 * Calls every registered callback with each published object, one after another on the thread that
 * calls publish, in the order they were subscribed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Hands each message from the control server to every subscriber.
 */
public final class MessageBroker {
    /**
     * Copy-on-write list: publish walks a snapshot, so subscribing or unsubscribing during
     * delivery neither throws nor changes the current round.
     */
    public final List<Function1<Object, ?>> subscribers = new CopyOnWriteArrayList<>();

    public final void subscribe(Function1<Object, ?> subscriber) {
        subscribers.add(subscriber);
    }

    public final void unsubscribe(Function1<Object, ?> subscriber) {
        subscribers.remove(subscriber);
    }

    public final void publish(Object message) {
        for (Function1<Object, ?> subscriber : subscribers) {
            // A subscriber that throws stops delivery to the ones after it.
            subscriber.invoke(message);
        }
    }
}
