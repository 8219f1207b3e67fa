package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Handles nodes together with the names it has collected (the last name belongs to the node). */
public abstract class NodeHandler {
    public final List nodes = new ArrayList();

    public abstract void handle(Node node, String name);
}
