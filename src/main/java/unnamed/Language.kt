package unnamed

import com.renmetra.make.money.R
import java.util.Locale

/**
 * The app's languages. DEFAULT follows the device locale; the others pin the app's locale. Stored
 * by name under the preference "Language".
 */
enum class Language(val locale: Locale, val titleRes: Int) {
    DEFAULT(Locale.getDefault(), R.string.language_default),
    ENGLISH(Locale.ENGLISH, R.string.language_english),
    SPANISH(Locale("es"), R.string.language_spanish)
}
