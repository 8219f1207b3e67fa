/*
 * Date type adapter whose DEFAULT instance is bound to java.util.Date. withFormat returns a new
 * adapter built from this one with the given format and key, and read yields a Date at epoch zero.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class DateAdapter extends DateTypeAdapterBase {
    public static final DateAdapter DEFAULT = new DateAdapter(Date.class);

    public DateAdapter(Class type) {
        super(type);
    }

    public DateAdapter(DateTypeAdapterBase base, DateFormat format, String key) {
        super(base, format, key);
    }

    @Override
    public final Object read(DeserializationContext context) {
        return new Date(0L);
    }

    @Override
    public final DateTypeAdapterBase withFormat(DateFormat format, String key) {
        return new DateAdapter(this, format, key);
    }
}
