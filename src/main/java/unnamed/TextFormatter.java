package unnamed;

import android.text.Html;
import android.text.Spanned;

/** HTML text for text views (Html.fromHtml with the given flags, 0 being legacy mode). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static Spanned fromHtml(int flags, String html) {
        return Html.fromHtml(html, flags);
    }

    public static Spanned format(int flags, String html) {
        return Html.fromHtml(html, flags);
    }
}
