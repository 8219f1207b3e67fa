package unnamed;

/**
 * The dashboard's minion status view, as its view model gets it from the injection parameters
 * (KoinDefinitions kind 25): the web dashboard's status bridge (MinionStatusPresenter). It is told
 * each service state like every other DashboardListener.
 */
public interface MinionStatusView extends DashboardListener {
}
