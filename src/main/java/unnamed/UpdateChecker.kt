package unnamed

import android.content.Context
import android.view.View

import com.renmetra.make.money.R

/**
 * The notification-centre card of an "app_update" campaign (NotificationPresenter's factory for
 * that template): says that a new version of the app is out, with the campaign's title and body
 * or, when blank, the updater's texts. Its button (the campaign's first action with a link) opens
 * the download link through [linkOpener]; afterwards the card counts as hidden, while cancelling
 * closes it.
 */
class UpdateChecker(private val linkOpener: LinkOpener) : NotificationViewFactory {

    override fun create(
        context: Context,
        notification: CustomNotification,
        reporter: (ViewEvent) -> Unit,
    ): Pair<NotificationItem, View> {
        val contentView = campaignContent(
            context,
            notification.title.ifBlank { context.getString(R.string.updater_update_available) },
            notification.body.ifBlank { context.getString(R.string.updater_update_description) },
            notification.image,
            R.drawable.updater_update_image
        )
        val action = notification.actions.firstOrNull { (it as NotificationActionItem).url != null } as NotificationActionItem?
        val item = NotificationItem(
            fieldButton = action?.title ?: context.getString(R.string.updater_button_download),
            primaryAction = {
                action?.url?.let { linkOpener.open(it.toString()) }
                reporter(ViewEvent.HIDDEN)
            },
            secondaryAction = { reporter(ViewEvent.CLOSED) },
            actionType = ActionType.BUTTON
        )
        return item to contentView
    }
}
