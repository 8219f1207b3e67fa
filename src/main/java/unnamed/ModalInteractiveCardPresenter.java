package unnamed;

import com.renmetra.app.ui.view.modal.ModalInteractiveCardView;

/**
 * Presenter of one modal interactive card: the card it drives.
 */
public final class ModalInteractiveCardPresenter {
    public final ModalInteractiveCardView view;

    public ModalInteractiveCardPresenter(ModalInteractiveCardView view) {
        this.view = view;
    }
}
