package unnamed;

import android.media.session.MediaSessionManager;

/**
 * Factory class for {@link MediaSessionManager.RemoteUserInfo}.
 */
public abstract class RemoteUserInfoFactory {
    /**
     * Create {@link MediaSessionManager.RemoteUserInfo}
     *
     * @param packageName the package name of the application
     * @param pid         the pid of the application
     * @param uid         the uid of the application
     * @return {@link MediaSessionManager.RemoteUserInfo}
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(
            String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
