package unnamed;

/** The Traffic table's DAO (TrafficDatabase's only DAO); its insert runs DispatchLambda2 kind 8. */
public interface TrafficDao {
}
