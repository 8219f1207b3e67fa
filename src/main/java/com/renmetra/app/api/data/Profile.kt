/*
 * A profile response holds an ID, an email and one Boolean toggle.
 */
package com.renmetra.app.api.data

class Profile {
    data class Response(
        val id: String,
        val email: String,
        val jtToggle: Boolean
    )
}
