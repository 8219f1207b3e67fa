package unnamed

import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmetra.app.ui.view.TextEndSideItemLayout

/** View binding of fragment_settings. */
class FragmentSettingsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val backImageView: ImageView,
    @JvmField val batteryOptimizationLayout: TextEndSideItemLayout,
    @JvmField val batteryOptimizationSwitch: Switch,
    @JvmField val chargingSwitch: Switch,
    @JvmField val chargingSwitchLayout: TextEndSideItemLayout,
    @JvmField val languageLayout: TextEndSideItemLayout,
    @JvmField val launchOnBootSwitch: Switch,
    @JvmField val mobileDataLimitLayout: TextEndSideItemLayout,
    @JvmField val mobileDataLimitSwitch: Switch,
    @JvmField val mobileDataLimitTextView: TextView,
    @JvmField val mobileDataLimitingSwitchLayout: TextEndSideItemLayout,
    @JvmField val mobileDataUsageSwitch: Switch,
    @JvmField val mobileDataUsageSwitchLayout: TextEndSideItemLayout,
    @JvmField val quitAppView: TextEndSideItemLayout,
    @JvmField val scrollView: ScrollView,
    @JvmField val serviceSwitch: Switch,
    @JvmField val serviceSwitchLayout: TextEndSideItemLayout,
) {
    fun getRoot(): ConstraintLayout = root
}
