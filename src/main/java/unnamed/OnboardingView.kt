package unnamed

/**
 * The onboarding host as its screens see it: the presenter of its modal card.
 */
interface OnboardingView : ObservableOwner {
   override var modalViewController: NotificationView
}
