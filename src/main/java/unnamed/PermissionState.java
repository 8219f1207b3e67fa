package unnamed;

/**
 * A permission whose granted state differs from the stored one.
 */
public final class PermissionState {
    public final String name;
    public final boolean granted;

    public PermissionState(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
