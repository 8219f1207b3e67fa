package unnamed

/** Which form the auth bottom sheet shows: logging in to an account or signing up. */
enum class AuthMode {
   LOGIN,
   SIGN_UP
}
