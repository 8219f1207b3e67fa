package unnamed

/**
 * What the modal card shows next to its content: the primary button's text ([fieldButton], or
 * [payload] when the text comes from a notification), what the primary action runs ([onAction],
 * or [primaryAction]), what cancelling runs ([secondaryAction]) and how the action is offered.
 */
class NotificationItem(
    @JvmField val payload: String? = null,
    @JvmField val fieldButton: String? = null,
    @JvmField val primaryAction: Function0<Any?>? = null,
    @JvmField val secondaryAction: Function0<Any?>? = null,
    @JvmField val onAction: () -> Unit = {},
    @JvmField val actionType: ActionType = ActionType.TEXT_CANCELABLE,
    @JvmField val title: String = ""
)
