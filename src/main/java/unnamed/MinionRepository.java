package unnamed;

/** The proxy service's state store (Storage), as the dashboard's view model (MinionViewModel) is handed it. */
public interface MinionRepository {
}
