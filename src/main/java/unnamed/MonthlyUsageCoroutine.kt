/*
 * Fetches usage for the session's user from the first day of the current UTC month up to now.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

suspend fun ApiService.fetchMonthlyUsage(
    webSocketManager: PollingState,
) = fetchUsage(
    accountId = webSocketManager.session.getUserId()!!,
    startTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        .apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }
        .run {
            // Only the day is reset, so on the 15th at 10:30 UTC the start is the 1st at 10:30
            // UTC.
            Date(timeInMillis)
        },
    endTime = Date(),
    token = webSocketManager.session.getToken(),
)
