package com.renmetra.app.api.data.response

/**
 * An error reply held as a short title plus a longer details string.
 */
data class ErrorResponse(val title: String, val details: String)
