/*
 * Runs one measurement-service call when executed: kind 0 sets the user id with the inherited
 * timestamp, kind 1 begins an ad unit exposure and any other kind ends one, both with the
 * inherited elapsed time. The owner's service is read again and checked non-null on every run.
 */
package unnamed;

/**
 * Runs one call on the measurement service, chosen by {@code kind}: setting the user id,
 * beginning or ending an ad unit exposure.
 */
public final class AdTask extends MeasurementTask {

    public final int kind;
    public final String value;
    public final MeasurementClient owner;

    public AdTask(MeasurementClient owner, String value, int kind) {
        super(owner, true);
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementService service = this.owner.service;
                Checks.checkNotNull(service);
                service.setUserId(this.value, timestamp);
                break;
            case 1:
                MeasurementService service2 = this.owner.service;
                Checks.checkNotNull(service2);
                service2.beginAdUnitExposure(this.value, elapsedTime);
                break;
            // The default branch covers kind 2 and every out-of-range kind alike.
            default:
                MeasurementService service3 = this.owner.service;
                Checks.checkNotNull(service3);
                service3.endAdUnitExposure(this.value, elapsedTime);
                break;
        }
    }
}
