package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Items and the listeners that get the whole list when it is published. */
public class ListenerList {
    public List items = new ArrayList();
    public final List listeners = new ArrayList();
}
