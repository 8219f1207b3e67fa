package unnamed

import android.widget.ScrollView
import com.renmetra.app.ui.view.modal.ModalInteractiveCardView

/**
 * Binding of activity_onboarding: the ScrollView root, the loading overlay and the modal card;
 * [kind] tells the shrunk holders apart and is not read.
 */
class OnboardingBinding(
   @JvmField val root: ScrollView,
   @JvmField val loadingBinding: LoadingBinding,
   @JvmField val modalInteractiveCardView: ModalInteractiveCardView,
   @JvmField val kind: Int
)
