package unnamed;

/**
 * What the splash logic may ask of its screen.
 */
public interface SplashView {
    void onConnectivityChanged(boolean isConnected);

    void openNoConnection();

    void showToast(int message);
}
