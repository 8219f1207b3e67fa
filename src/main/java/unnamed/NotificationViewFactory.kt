package unnamed

import android.content.Context
import android.view.View

/**
 * Builds the card of one custom notification type (the map key of NotificationPresenter's
 * factories): the item with its actions, and the content view. [reporter] is told when the card
 * is viewed or hidden.
 */
interface NotificationViewFactory {
    fun create(
        context: Context,
        notification: CustomNotification,
        reporter: (ViewEvent) -> Unit,
    ): Pair<NotificationItem, View>
}
