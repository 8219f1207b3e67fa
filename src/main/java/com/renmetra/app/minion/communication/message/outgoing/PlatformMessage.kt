package com.renmetra.app.minion.communication.message.outgoing

/**
 * Unlike the other outgoing messages, carries no UUID id.
 */
data class PlatformMessage(
    val version: String,
    val protocol: Int,
    val cid: String,
    val uid: String,
    val app: App,
    val os: Os,
    val optional: Optional,
) : OutgoingMessage {
    /**
     * `package` needs backticks because it is a Kotlin keyword.
     */
    data class App(
        val name: String,
        val `package`: String,
    )

    data class Os(
        val name: String,
        val version: String,
    )

    data class Optional(
        val vid: String,
    )
}
