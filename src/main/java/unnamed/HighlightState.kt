package unnamed

import android.view.View
import android.widget.ScrollView
import com.renmetra.app.ui.settings.Highlight

/**
 * The settings screen's scroll view and the row to scroll to for each [Highlight], set by
 * SettingsFragment once its views exist.
 */
class HighlightState {
    lateinit var scrollView: ScrollView
    var highlightViews: Map<Highlight, View> = emptyMap()
}
