package unnamed;

/** The dashboard's settings store, as its view model (MinionViewModel) is handed it. */
public interface SettingsHolder {
}
