package com.renmetra.app.api.data

class Device {

    /**
     * One device of the user's list; title may be absent, the app then builds one from the
     * platform, version, manufacturer and model.
     */
    data class Item(
        val id: String,
        val platform: String,
        val title: String?,
        val version: String,
        val manufacturer: String,
        val model: String,
        val stats: Stats,
        val streamingEnabled: Boolean
    )

    data class Stats(
        val totalTraffic: Long,
        val totalCredits: Double
    )
}
