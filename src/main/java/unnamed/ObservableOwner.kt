package unnamed

/**
 * A host activity that can raise the modal card over its screens (OnboardingActivity, through
 * [OnboardingView]).
 */
interface ObservableOwner {
    val modalViewController: NotificationView
}
