package unnamed

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Calls [afterChange] once typing has paused for [debouncePeriod] ms: every change restarts the
 * wait, so only the last change of a burst is reported.
 */
class DebounceTextWatcher(
   private val debouncePeriod: Long,
   private val afterChange: () -> Unit
) : TextWatcher {
   private val handler = Handler(Looper.getMainLooper())
   private val report = Runnable { afterChange() }

   override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

   override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

   override fun afterTextChanged(s: Editable?) {
      handler.removeCallbacks(report)
      handler.postDelayed(report, debouncePeriod)
   }
}
