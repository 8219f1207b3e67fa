package unnamed

/**
 * The signed-in session, kept in the "Session" preferences ([store]): token, user id, e-mail,
 * referral code, and the first-run flags WelcomeSeen and StartSetupCompleted. [preferences] is the
 * sharing service's store, read for its "sdk_app_active" switch.
 */
class SessionProvider(
   @JvmField val store: PreferencesStore,
   @JvmField val preferences: PreferencesStore
) : Resettable {

   /** The access token, or null when nobody is signed in. */
   fun getToken(): String? = store.sharedPreferences.getString(KEY_TOKEN, null)

   fun getUserId(): String? = store.sharedPreferences.getString(KEY_USER_ID, null)

   fun getEmail(): String? = store.sharedPreferences.getString(KEY_EMAIL, null)

   fun getReferralCode(): String? = store.sharedPreferences.getString(KEY_REFERRAL_CODE, null)

   fun isLoggedIn(): Boolean = getToken() != null

   /** True while sharing is switched on; false when the switch was never written. */
   fun isActive(): Boolean = preferences.sharedPreferences.getBoolean(KEY_APP_ACTIVE, false)

   fun isWelcomeSeen(): Boolean = store.sharedPreferences.getBoolean(KEY_WELCOME_SEEN, false)

   fun isStartSetupCompleted(): Boolean = store.sharedPreferences.getBoolean(KEY_START_SETUP_COMPLETED, false)

   /** Keeps a new session; values given as null are removed. */
   fun saveSession(token: String?, userId: String?, email: String?, referralCode: String?) {
      put(KEY_TOKEN, token)
      put(KEY_USER_ID, userId)
      put(KEY_EMAIL, email)
      put(KEY_REFERRAL_CODE, referralCode)
   }

   fun setToken(token: String?) = put(KEY_TOKEN, token)

   fun setUserId(userId: String?) = put(KEY_USER_ID, userId)

   fun setEmail(email: String?) = put(KEY_EMAIL, email)

   fun setReferralCode(referralCode: String?) = put(KEY_REFERRAL_CODE, referralCode)

   private fun put(key: String, value: String?) {
      if (value == null) store.remove(key) else store.putString(key, value)
   }

   /** Logout: forgets the session but keeps the first-run flags. */
   override fun reset() {
      store.remove(KEY_TOKEN)
      store.remove(KEY_USER_ID)
      store.remove(KEY_EMAIL)
      store.remove(KEY_REFERRAL_CODE)
   }

   companion object {
      const val KEY_TOKEN = "Token"
      const val KEY_USER_ID = "User id"
      const val KEY_EMAIL = "Email"
      const val KEY_REFERRAL_CODE = "Referral code"
      const val KEY_WELCOME_SEEN = "WelcomeSeen"
      const val KEY_START_SETUP_COMPLETED = "StartSetupCompleted"
      const val KEY_APP_ACTIVE = "sdk_app_active"
   }
}
