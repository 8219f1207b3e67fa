package unnamed

/**
 * What the onboarding carousel and single screens pass their sign-in controller as its
 * configuration (the other screens pass the app config there); looked up in Koin.
 */
interface LoginEventListener
