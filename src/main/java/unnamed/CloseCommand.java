package unnamed;

/**
 * A relayed connection (id) is closed, by the control server or by this side; reason is the proxy
 * id it belonged to when the closing side knows it, else blank.
 */
public final class CloseCommand implements DataReport, Message, Report {
    public final String id;
    public final String reason;

    public CloseCommand(String id, String reason) {
        this.id = id;
        this.reason = reason;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "Close(id=" + id + ", reason=" + reason + ")";
    }
}
