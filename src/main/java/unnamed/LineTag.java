/*
 * Implements a tag named "line" that holds start, end, middle and tail markers.
 */
package unnamed;

public final class LineTag extends TagBase {
    public Marker start;
    public Marker end;
    public Marker middle;
    public Marker tail;

    @Override
    public final String getName() {
        return "line";
    }
}
