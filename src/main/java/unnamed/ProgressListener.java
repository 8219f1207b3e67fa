/*
 * Callback for a status code change and for a refresh request.
 */
package unnamed;

public interface ProgressListener {
	void onStatusChanged(int status);

	void onRefresh();
}
