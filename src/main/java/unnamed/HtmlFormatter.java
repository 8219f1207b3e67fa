package unnamed;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * HTML text for a TextView; flags as in {@link HtmlCompat#fromHtml(String, int)}.
 */
public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned fromHtml(int flags, String html) {
        return HtmlCompat.fromHtml(html, flags);
    }
}
