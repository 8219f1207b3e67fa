package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's own configuration: package name and version.
 */
public final class ConfigSource {
    public final String packageName;
    public final String versionName;
    public final long versionCode;

    public ConfigSource(Context context) {
        this.packageName = context.getPackageName();
        String name = null;
        long code = 0L;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            name = info.versionName;
            code = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.versionName = name;
        this.versionCode = code;
    }
}
