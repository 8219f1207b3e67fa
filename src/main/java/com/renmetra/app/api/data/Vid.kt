/*
 * Response wrapping a single vid string.
 */
package com.renmetra.app.api.data

class Vid {

    data class Response(
        val vid: String
    )
}
