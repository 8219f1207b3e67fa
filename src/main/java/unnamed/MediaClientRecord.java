/*
 * Records one connected media browser client (its package, root hints and subscriptions map) and
 * receives the death notice for its binder.
 */
package unnamed;

import android.os.Build;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;

public final class MediaClientRecord implements IBinder.DeathRecipient {
	public final TaggedHolder rootHints;
	public final MediaBrowserServiceCompat service;
	public final HashMap subscriptions;
	public final String packageName;

	public MediaClientRecord(MediaBrowserServiceCompat service, String packageName, int pid, int uid, TaggedHolder rootHints) {
		this.service = service;
		this.subscriptions = new HashMap();
		this.packageName = packageName;
		// On API 28 and above a remote-user record is created from the package, pid and uid; its
		// result is not kept.
		if (Build.VERSION.SDK_INT >= 28) {
			RemoteUserInfoFactory.createRemoteUserInfo(packageName, pid, uid);
		}

		this.rootHints = rootHints;
	}

	@Override
	public final void binderDied() {
		// binderDied runs on a binder thread, so the cleanup task (kind 15) is posted through the
		// service's c rather than run here.
		MediaBrowserServiceCompat owner = this.service;
		Runnable task = new TaskRunnable(15, this);
		owner.c.post(task);
	}
}
