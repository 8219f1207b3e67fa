package unnamed;

import android.content.Context;

import com.renmetra.make.money.R;

import java.util.Locale;

/** Byte counts as text in decimal units (powers of 1000), e.g. 1 530 000 → "1.53 MB". */
public final class ByteFormatter {
    private static final int[] PREFIXES = {R.string.bytes_prefix_k, R.string.bytes_prefix_M, R.string.bytes_prefix_G,
            R.string.bytes_prefix_T, R.string.bytes_prefix_P, R.string.bytes_prefix_E};

    private ByteFormatter() {
    }

    public static String formatBytes(Context context, long bytes, int decimals) {
        String symbol = context.getString(R.string.byte_symbol);
        if (bytes < 1000L) {
            return bytes + " " + symbol;
        }
        int unit = Math.min((int) (Math.log(bytes) / Math.log(1000.0)), PREFIXES.length);
        double value = bytes / Math.pow(1000.0, unit);
        return String.format(Locale.getDefault(), "%." + decimals + "f %s", value,
                context.getString(PREFIXES[unit - 1], symbol));
    }

    /** One byte as two upper-case hex digits, unsigned: 10 gives "0A", -1 gives "FF". */
    public static String format(byte value) {
        return String.format("%02X", value);
    }
}
