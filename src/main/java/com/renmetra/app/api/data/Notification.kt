/*
 * Describes a notification response for a campaign: its template, optional title, body and image,
 * a priority, a hash and the actions a user can take.
 */
package com.renmetra.app.api.data

import java.net.URL

class Notification {
    data class Response(
        val campaignId: String,
        val templateName: String,
        val title: String? = "",
        val body: String? = "",
        val image: URL? = null,
        val recurrenceControl: Boolean? = false,
        val hash: String,
        val priority: Int,
        val meta: Map<String, Any>? = emptyMap(),
        val actions: List<Action>
    ) {
        /**
         * An action is of type close, shown as a button, when those arguments are omitted; an
         * explicit null still overrides either default.
         */
        data class Action(
            val type: String? = "close",
            val ui: String? = "button",
            val url: URL? = null,
            val title: String? = null,
            val analyticsData: Map<String, String>? = emptyMap(),
            val meta: Map<String, Any>? = emptyMap()
        )
    }
}
