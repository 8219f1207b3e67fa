/*
 * Service task that forwards one measurement call to the owner's service when executed, chosen by
 * kind. Kind 0 sets a user property with payload wrapped as its value, kind 1 reads user
 * properties into a PropertyReceiver, and any other kind logs an event with payload as its Bundle.
 * The second constructor fixes kind to 1. The service is read and null-checked only at execution
 * time, and on failure only the read request answers its receiver.
 */
package unnamed;

import android.os.Bundle;

public final class MeasurementTask extends ServiceTask {
    public final int kind;
    public final String origin;
    public final String eventName;
    /**
     * Holds the property value, the PropertyReceiver or the event Bundle, matching kind.
     */
    public final Object payload;
    public final boolean flag;
    public final MeasurementClient owner;


    public MeasurementTask(MeasurementClient owner,
                           String origin,
                           String eventName,
                           Object payload,
                           boolean flag,
                           int kind) {
        super(owner, true);
        this.kind = kind;
        this.origin = origin;
        this.eventName = eventName;
        this.payload = payload;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                MeasurementService service = this.owner.service;
                // owner.service is read when the task runs, not when it is built; checkNotNull
                // fails if it is still null at that point.
                Preconditions.checkNotNull(service);
                service.setUserProperty(this.origin, this.eventName, new ValueWrapper(this.payload), this.flag, this.timestamp);
                return;
            }
            case 1: {
                MeasurementService service = this.owner.service;
                Preconditions.checkNotNull(service);
                // Property reads pass no timestamp, unlike the other two kinds.
                service.getUserProperties(this.origin, this.eventName, this.flag, (PropertyReceiver) this.payload);
                return;
            }
            default: {
                long timestamp = this.timestamp;
                MeasurementService service = this.owner.service;
                Preconditions.checkNotNull(service);
                // A fixed true is passed alongside the caller's flag.
                service.logEvent(this.origin, this.eventName, (Bundle) this.payload, this.flag, true, timestamp);
                return;
            }
        }
    }

    @Override
    public void onFailure() {
        // Only the read request has a fallback: its receiver is given null, so it still gets a
        // reply; other kinds do nothing.
        switch (this.kind) {
            case 1:
                ((PropertyReceiver) this.payload).deliver(null);
                return;
            default:
                return;
        }
    }

    public MeasurementTask(MeasurementClient owner,
                           String origin,
                           String eventName,
                           boolean flag,
                           PropertyReceiver receiver) {
        super(owner, true);
        // Kind 1 means payload must be the receiver that execute and onFailure cast.
        this.kind = 1;
        this.origin = origin;
        this.eventName = eventName;
        this.flag = flag;
        this.payload = receiver;
        this.owner = owner;
    }
}
