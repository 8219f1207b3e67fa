package com.renmetra.app.api.data.response

/**
 * Adds pagination metadata to the base data. The page values are stored as received and never
 * cross-checked.
 */
class PagedResponse<T>(data: T, val meta: Meta) : BaseResponse<T>(data) {
    data class Meta(val pagination: Pagination) {
        data class Pagination(
            val totalItems: Int,
            val totalPages: Int,
            val itemsPerPage: Int,
            val currentPage: Int
        )
    }
}
