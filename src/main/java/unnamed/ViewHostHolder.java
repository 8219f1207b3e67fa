package unnamed;

/**
 * Holds the ViewHost whose parent is redrawn on each animation frame.
 */
public final class ViewHostHolder {
    public Object host;

    public ViewHostHolder(Object host) {
        this.host = host;
    }
}
