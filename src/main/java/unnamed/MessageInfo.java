/*
 * Holds a message schema with its info string and object array, and decodes the number at the
 * start of the info string into flags.
 */
package unnamed;

public final class MessageInfo {
    public final Schema schema;
    public final String info;
    public final int flags;
    public final Object[] objects;

    public MessageInfo(DefaultMessage messageLiteParser, String info, Object[] objects) {
        super();
        this.schema = messageLiteParser;
        this.info = info;
        this.objects = objects;
        int nextChar = 1;
        char firstChar = info.charAt(0);
        // A first char below 0xD800 is the whole value; for example, char 0x0003 gives flags 3.
        if(firstChar < 0xD800) {
            this.flags = firstChar;
            return;
        }

        // Chars of 0xD800 and above carry 13 more bits each until a smaller char ends the value
        int shift = 13;
        int value = firstChar & 0x1FFF;
        char current;
        while(true) {
            int following = nextChar + 1;
            current = info.charAt(nextChar);
            if(current >= 0xD800) {
                value |= (current & 0x1FFF) << shift;
                shift += 13;
                nextChar = following;
                continue;
            }

            break;
        }

        // The ending char supplies the top bits; for example, 0xD801 followed by 0x0002 gives 1 |
        // (2 << 13) = 16385.
        this.flags = value | (current << shift);
    }
}
