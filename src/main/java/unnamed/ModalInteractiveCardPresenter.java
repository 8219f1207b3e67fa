package unnamed;

import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;

/**
 * Presenter of one modal interactive card: the card it drives (NotificationView's show/hide).
 */
public final class ModalInteractiveCardPresenter extends NotificationView {
    public final ModalInteractiveCardView view;

    public ModalInteractiveCardPresenter(ModalInteractiveCardView view) {
        super(view);
        this.view = view;
    }
}
