package unnamed

/**
 * Settings of the proxy service's transport. [check] comes from the "check" parameter of the
 * android_mode flag (ProxyService sets it before each QUIC connection): whether the QUIC transport
 * checks the control server's certificate. It stays as it was when the flag does not give a
 * Boolean.
 */
class MinionSettings {
    companion object {
        @JvmStatic
        @Volatile
        var check: Boolean = true
    }
}
