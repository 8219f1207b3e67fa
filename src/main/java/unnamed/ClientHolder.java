package unnamed;

/** Holds the remote client once it is connected (null before). */
public class ClientHolder {
    public RemoteClient client;
}
