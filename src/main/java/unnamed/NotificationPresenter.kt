/*
 * Shows in-app notifications inside one NotificationView, which must be assigned to view before
 * show is called. Content notifications are built from a fixed layout filled with a title, a
 * description and an optional image. Custom notifications are built by the factory registered for
 * their type. show installs the built content and its action item, then sets hideAction, which
 * hide runs after hiding a visible view. Listeners get the shown or hidden state through
 * notifyVisibilityChanged, which a custom notification reaches when its reporter receives HIDDEN.
 */
package unnamed

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.renmetra.make.money.R

class NotificationPresenter(
    private val factories: Map<String, NotificationViewFactory>,
    private val actionHandler: ServicePair,
    private val analytics: AnalyticsTracker
) : Item {

    /**
     * If this is null, show displays nothing and returns false.
     */
    var view: NotificationView? = null

    private val listeners = mutableListOf<DispatchFunction>()

    /**
     * Extra step that hide runs after the view hides. It is cleared for content notifications and
     * set to report HIDDEN for custom ones.
     */
    private var hideAction: () -> Unit = {}
    private var stateChangeCallback: Function2<*, *, *> = { _: Any?, _: Any? -> }

    /**
     * A custom notification is accepted only when a factory is registered under its type.
     */
    override fun canHandle(notification: AppNotification): Boolean = when (notification) {
        is ContentNotification -> true
        is CustomNotification -> factories.containsKey(notification.type)
        else -> false
    }

    override fun show(context: Context, notification: AppNotification?): Boolean {
        when (notification) {
            is ContentNotification -> {
                // This local shadows the field, so both actions receive a reference to hide
                // itself, not the stored hideAction.
                val hideAction = ::hide
                val contentView =
                    LayoutInflater.from(context).inflate(
                        R.layout.notification_content_local_notification,
                        null,
                        false
                    )
                // If the layout lacks a required child view, this throws with that view's resource
                // name, before any text is set.
                val cardImageView = contentView.findViewById<ImageView>(R.id.cardImageView)
                    ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cardImageView))
                val descriptionTextView =
                    contentView.findViewById<TextView>(R.id.descriptionTextView)
                        ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.descriptionTextView))
                val titleTextView = contentView.findViewById<TextView>(R.id.titleTextView)
                    ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.titleTextView))
                val notificationLayout = contentView as ConstraintLayout

                titleTextView.text = fromHtml(0, notification.title)
                descriptionTextView.text = fromHtml(0, notification.description)
                // Lets links in the description be tapped.
                descriptionTextView.movementMethod = LinkMovementMethod.getInstance()

                cardImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val cardImageLink = notification.imageUrl
                if (cardImageLink != null) {
                    loadImage(cardImageLink, cardImageView)
                } else {
                    // With no image URL, the image view's height is set to zero so that it takes
                    // no space.
                    val layoutParams = cardImageView.layoutParams
                    layoutParams.height = 0
                    cardImageView.layoutParams = layoutParams
                }

                val item = NotificationItem(
                    payload = notification.actionText,
                    primaryAction = NotificationAction(notification, actionHandler, hideAction),
                    secondaryAction = NotificationAction(hideAction, actionHandler, notification),
                    actionType = ActionType.BUTTON
                )

                // The layout is fully built even when view is null; only at this point is false
                // returned.
                val notificationView = view ?: return false
                notificationView.setContent(notificationLayout, item)
                // Clears any HIDDEN reporter left by an earlier custom notification, so hiding
                // this one notifies no listener.
                this.hideAction = {}
                return true
            }

            is CustomNotification -> {
                val factory = factories[notification.type] ?: return false

                // Only HIDDEN reaches the listeners. VIEWED, sent below after the content is set,
                // has no effect here.
                val reporter: (ViewEvent) -> Unit = { event ->
                    if (event == ViewEvent.HIDDEN) notifyVisibilityChanged()
                }

                val (item, contentView) = factory.create(context, notification, reporter)
                val notificationView = view
                if (notificationView != null) {
                    notificationView.setContent(contentView, item)
                    reporter(ViewEvent.VIEWED)
                    hideAction = { reporter(ViewEvent.HIDDEN) }
                    // Without a title, the type key is turned into a readable one
                    val title = notification.title.ifBlank { null }
                        ?: notification.type.replace('_', ' ')
                            .replaceFirst(
                                notification.type.first(),
                                notification.type.first().uppercaseChar()
                            )
                    // For example, type daily_bonus with a blank title is tracked as Daily bonus.
                    analytics.trackEvent("nc_notification_open", title, null)
                    return true
                }
                // With no view attached, listeners are still notified. Because isShown is then
                // false, they receive HIDDEN.
                notifyVisibilityChanged()
                return false
            }
        }

        return false
    }

    override fun isShown(): Boolean = view?.root?.visibility == View.VISIBLE

    /**
     * Returns true only when the view was visible. The view hides first, and then hideAction runs.
     */
    override fun hide(): Boolean = view?.takeIf { it.root.visibility == View.VISIBLE }?.let {
        it.hide()
        hideAction()
    } != null

    override fun addListener(listener: DispatchFunction) {
        listeners.add(listener)
    }

    override fun setStateChangeCallback(callback: ReferenceInvoker) {
        stateChangeCallback = callback
    }

    fun notifyVisibilityChanged() {
        val state = if (isShown()) Event.SHOWN else Event.HIDDEN
        // Every listener must also be a Callback, or this cast throws.
        listeners.forEach { (it as Callback).invoke(state) }
    }
}
