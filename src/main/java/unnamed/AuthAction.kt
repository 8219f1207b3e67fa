package unnamed

/** Whether a new session came from logging in or from signing up. */
enum class AuthAction {
   LOGIN,
   SIGNUP
}
