package unnamed;

/**
 * The dashboard's minion status view as its view model sees it (MinionStatusPresenter on the web
 * dashboard): it is told each new state of the proxy service.
 */
public interface MinionStatusView extends DashboardListener {
}
