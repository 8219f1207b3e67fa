package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {

    /**
     * PendingIntent.FLAG_MUTABLE (33554432) on devices with Build.VERSION_CODES.S and beyond;
     * on devices with lower Android system versions 0 is used instead.
     */
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
}
