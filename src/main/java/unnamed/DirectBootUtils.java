/*
 * Reports whether the current Android user is unlocked. A positive answer is cached in a static
 * volatile flag, so later calls return without taking the class lock. Otherwise the flag is
 * checked again under the lock and UserManager is queried at most twice.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public abstract class DirectBootUtils {
	public static UserManager userManager;
	/**
	 * Starts true below API 24, so those devices never query UserManager.
	 */
	public static volatile boolean userUnlocked = isAtLeastN() ^ true;

	public static boolean isAtLeastN() {
		return Build.VERSION.SDK_INT >= 24;
	}

	public static boolean isUserUnlocked(Context context) {
		if (userUnlocked) {
			return true;
		} else {
			boolean unlocked;
			synchronized (DirectBootUtils.class) {
				if (!userUnlocked) {
					unlocked = false;
					int attempt = 1;

					while (attempt <= 2) {
						if (userManager == null) {
							userManager = (UserManager) context.getSystemService(UserManager.class);
						}

						UserManager manager = userManager;
						if (manager == null) {
							unlocked = true;
							break;
						}

						try {
							// Only a user who is not unlocked and is still running counts as
							// locked; a user who is not running is reported as unlocked.
							if (!manager.isUserUnlocked() && manager.isUserRunning(android.os.Process.myUserHandle())) {
								unlocked = false;
								break;
							}

							unlocked = true;
							break;
						} catch (NullPointerException e) {
							android.util.Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e);
							userManager = null;
							++attempt;
						}
					}

					// An unlocked result drops the cached manager and sets the flag for good; a
					// locked result is not cached, so the next call asks again.
					if (unlocked) {
						userManager = null;
					}

					if (unlocked) {
						userUnlocked = true;
					}

					return unlocked;
				}
			}

			unlocked = true;
			return unlocked;
		}
	}
}
