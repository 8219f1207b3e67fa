package unnamed;

/**
 * Koin key of the native dashboard's status presenter, built with the dashboard's StatusCardView as
 * its parameter; it stands where the web dashboard has MinionStatusPresenter.
 */
public interface NativeViewFactory extends WebViewHolder, DashboardListener {
}
