package com.renmetra.app.api.data.response

/**
 * Envelope of every API reply: the payload sits under "data".
 */
open class BaseResponse<T>(val data: T)
