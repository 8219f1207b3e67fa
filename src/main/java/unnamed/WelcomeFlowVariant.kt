package unnamed

/**
 * The welcome flow a user is shown, named by the "variation" param of android_new_welcome_flow.
 */
enum class WelcomeFlowVariant(@JvmField val value: String) {
    LEGACY("old"),
    V1("v1"),
    V2("v2")
}
