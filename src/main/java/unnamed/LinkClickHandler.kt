package unnamed

import com.renmetra.app.ui.tos.NewTosFragment

/**
 * The two links of the welcome terms text: 0 opens the terms of use, 1 the privacy policy.
 */
class LinkClickHandler(private val fragment: NewTosFragment, private val kind: Int) : () -> Unit {
   override fun invoke() {
      when (kind) {
         0 -> fragment.openUrl(WebUrls.getTermsOfUseUrl())
         else -> fragment.openUrl(WebUrls.getPrivacyPolicyUrl())
      }
   }
}
