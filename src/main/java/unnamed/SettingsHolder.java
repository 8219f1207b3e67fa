package unnamed;

/** The dashboard's settings store (PrefsStore, the sharing settings), as its view model (MinionViewModel) is handed it. */
public interface SettingsHolder {
}
