/*
 * Stores the StringCommunicationManager and HostSelector given at construction in the final fields
 * first and second.
 */
package unnamed;

public final class DependencyHolder {
    public final StringCommunicationManager first;
    public final HostSelector second;

    public DependencyHolder(StringCommunicationManager first, ConnectionTracker connectionTracker, HostSelector second, Analytics analyticsManager) {
        this.first = first;
        this.second = second;
    }
}
