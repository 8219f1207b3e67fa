/*
 * Converts a Locale to and from a JSON string of up to three underscore-separated parts: language,
 * country and variant. A JSON null reads back as a null Locale and a null Locale is written as a
 * JSON null.
 */
package unnamed;

import java.util.Locale;
import java.util.StringTokenizer;

public class LocaleTypeAdapter extends TypeCodec {
    @Override
    public final Object read(JsonTokenReader in) {
        int token = in.peekToken();
        // A token code of 9 is consumed with nextNull and yields a null Locale.
        if (token == 9) {
            in.nextNull();
            return null;
        } else {
            String locale = in.nextString();
            // Only the first three parts are used; for "en_US_POSIX_x" the "x" is ignored.
            StringTokenizer tokenizer = new StringTokenizer(locale, "_");
            String language = null;
            if (tokenizer.hasMoreElements()) {
                language = tokenizer.nextToken();
            }
            String country = null;
            if (tokenizer.hasMoreElements()) {
                country = tokenizer.nextToken();
            }
            String variant = null;
            if (tokenizer.hasMoreElements()) {
                variant = tokenizer.nextToken();
            }
            // Picks the constructor matching how many parts were found: "fr" gives language only,
            // "en_US" adds a country.
            return country == null && variant == null ? new Locale(language) : variant == null ? new Locale(language, country) : new Locale(language, country, variant);
        }
    }

    @Override
    public final void write(JsonTokenWriter out, Object value) {
        Locale locale = (Locale) value;
        out.writeValue(locale == null ? null : locale.toString());
    }
}
