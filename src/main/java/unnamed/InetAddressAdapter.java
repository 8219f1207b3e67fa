/*
 * Converts InetAddress values to and from JSON strings, and maps JSON null to null in both
 * directions.
 */
package unnamed;

import java.net.InetAddress;

public class InetAddressAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonReader reader) {
        try {
            // token 9 is a JSON null
            if (reader.peek() != 9) {
                // getByName accepts host names as well as literals, so reading a name can perform
                // a lookup.
                return InetAddress.getByName(reader.nextString());
            }
            reader.nextNull();
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as UnknownHostException propagate unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        InetAddress inetAddress = (InetAddress) value;
        // Writes the numeric address text, so a host name that was read in comes back out as an
        // IP.
        String address = inetAddress == null ? null : inetAddress.getHostAddress();
        out.value(address);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
