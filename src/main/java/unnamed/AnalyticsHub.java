package unnamed;

/** Gives the notification centre's handlers the analytics tracker. */
public class AnalyticsHub {
    public final Tracker tracker;

    public AnalyticsHub(Tracker tracker) {
        this.tracker = tracker;
    }
}
