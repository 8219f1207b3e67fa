/*
 * Reply payload telling whether the reward has already been claimed.
 */
package com.renmetra.app.api.data

class Achievements {

    data class Response(
        val isClaimed: Boolean
    )
}
