package unnamed

import android.view.View
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView

/**
 * Presenter of the modal card (ModalInteractiveCardView): puts a content view and its actions into
 * the card, shows it and hides it. Done and cancel hide the card after running their action.
 */
open class NotificationView(@JvmField val card: ModalInteractiveCardView) {

    val root: View
        get() = card

    fun setContent(content: View, item: NotificationItem) {
        card.contentView = content
        card.titleText = item.title
        card.primaryButtonText = item.fieldButton ?: item.payload ?: ""
        card.actionType = item.actionType
        card.onDone = {
            hide()
            item.onAction()
            item.primaryAction?.invoke()
        }
        card.onCancel = {
            hide()
            item.secondaryAction?.invoke()
        }
        card.visibility = View.VISIBLE
    }

    fun hide() {
        card.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun show(presenter: NotificationView, content: View, item: NotificationItem) {
            presenter.setContent(content, item)
        }
    }
}
