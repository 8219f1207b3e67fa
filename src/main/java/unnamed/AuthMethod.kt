package unnamed

/** How the user signed in or up (reported with the new session). */
enum class AuthMethod {
   EMAIL,
   FACEBOOK,
   GOOGLE
}
