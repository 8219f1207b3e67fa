package unnamed

import com.renmetra.app.api.data.response.ErrorResponse

/**
 * Whether a failed call brought no error body to go by (none, or one without a title): the
 * registration flow takes that as having no network.
 */
fun isEmptyResponse(errorResponse: ErrorResponse?): Boolean = errorResponse == null || errorResponse.title.isEmpty()
