/*
 * Converts JSON numbers to and from Short, passing JSON null through as null in both directions.
 */
package unnamed;

public class ShortTypeAdapter extends JsonValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            return null;
        }
        try {
            int value = reader.readInt();
            // Values outside the accepted range and unparsable numbers both end as
            // JsonFormatException; the range message names the reader's current path.
            if (value <= 65535 && value >= -32768) {
                return Short.valueOf((short) value);
            }
            StringBuilder message = StringHelper.concat("Lossy conversion from ", value, " to short; at path ");
            message.append(reader.currentPath());
            throw new JsonFormatException(message.toString());
        } catch (NumberFormatException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.writeNull();
        } else {
            // A wider Number is narrowed by shortValue before writing.
            writer.writeNumber(number.shortValue());
        }
    }
}
