package unnamed

import android.content.Context
import android.view.View

import com.renmetra.make.money.R

/**
 * The notification-centre card of a campaign of the "default" template (NotificationPresenter's
 * factory for it): the campaign's image, title and body, and its first action that does not close
 * as the button. The button opens the action's link through [linkOpener], after which the card
 * counts as hidden; cancelling, or a campaign whose only action closes, closes the card and logs
 * the dismissal through [tracker] (CapturedTask kind 2).
 */
class UpdateRepository(
    @JvmField val linkOpener: LinkOpener,
    @JvmField val tracker: AnalyticsTracker,
) : NotificationViewFactory {

    override fun create(
        context: Context,
        notification: CustomNotification,
        reporter: (ViewEvent) -> Unit,
    ): Pair<NotificationItem, View> {
        val contentView = campaignContent(context, notification.title, notification.body, notification.image, null)
        val dismiss = CapturedTask(reporter, this, notification, 2)
        val action = notification.actions.firstOrNull { (it as NotificationActionItem).kind != Action.CLOSE } as NotificationActionItem?
        val item = if (action == null) {
            val close = notification.actions.firstOrNull() as NotificationActionItem?
            NotificationItem(
                fieldButton = close?.title ?: context.getString(R.string.action_done),
                primaryAction = dismiss,
                secondaryAction = dismiss,
                actionType = ActionType.BUTTON
            )
        } else {
            NotificationItem(
                fieldButton = action.title ?: context.getString(R.string.action_done),
                primaryAction = {
                    action.url?.let { linkOpener.open(it.toString()) }
                    reporter(ViewEvent.HIDDEN)
                },
                secondaryAction = dismiss,
                // Text actions come with a cancel text next to them; the others are one button.
                actionType = if (action.style == ActionStyle.TEXT) ActionType.TEXT_CANCELABLE else ActionType.BUTTON
            )
        }
        return item to contentView
    }
}
