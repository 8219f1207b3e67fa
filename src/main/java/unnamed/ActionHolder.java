package unnamed;

/** Holds an action (a Function0) to run later. */
public class ActionHolder {
    public Object action;
}
