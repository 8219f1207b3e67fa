/*
 * Binder interface carrying its descriptor string, with each '$' turned into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
