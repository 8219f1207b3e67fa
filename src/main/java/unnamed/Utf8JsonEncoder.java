/*
 * Turns Java strings into UTF-8 byte arrays, into JSON-escaped char arrays, or into JSON-escaped
 * UTF-8 bytes. Each encoder writes into one first buffer sized from the input length and creates a
 * ByteArrayBuilder or CharArrayBuilder only when that buffer runs out or, for the byte encoders,
 * at the first non-ASCII or escaped char. After each grow, writing restarts at index 0 of the
 * builder's new block, and the builder's count is set before the final array is taken. Surrogate
 * pairs are combined with toCodePoint, and lone or unpaired surrogates are rejected through
 * throwIllegalCodePoint.
 */
package unnamed;

import java.util.Arrays;

/**
 * Encodes strings as UTF-8 bytes, optionally applying JSON escapes,
 * or JSON-escapes them into a char array.
 */
public final class Utf8JsonEncoder
{
    /**
     * Copies taken once at class load, so later changes to the EscapeTables arrays do not reach
     * these.
     */
    public final static char[] hexDigits = EscapeTables.hexDigits.clone();
    public final static byte[] hexDigitBytes = EscapeTables.hexDigitBytes.clone();
    public final static Utf8JsonEncoder INSTANCE = new Utf8JsonEncoder();

    /**
     * Combines a high and a low surrogate: for 0xD83D and 0xDE00, (0x3D << 10) + 0x200 + 0x10000
     * gives 0x1F600. Only the low half is range-checked here; callers check the high half first.
     */
    public static int toCodePoint(int high, int low) {
        if (low < 56320 || low > 57343) {
            throw new IllegalArgumentException("Broken surrogate pair: first char 0x" + Integer.toHexString(high) + ", second 0x" + Integer.toHexString(low) + "; illegal combination");
        } else {
            // Subtraction binds tighter than the shift, so this is (high - 0xD800) << 10.
            high = high - '\ud800' << 10;
            low = low - '\udc00' + (high + 65536);
            return low;
        }
    }

    public static void throwIllegalCodePoint(int codePoint){
        throw new IllegalArgumentException(ErrorMessages.illegalCharMessage(codePoint));
    }

    public static byte[] encodeUtf8(String string) {
        // Starting capacity is about one and a half times the length plus 6, kept between 24 and
        // 32000: 10 chars give 24, 100 give 156.
        int length = string.length();

        // Output buffer; replaced by the builder's blocks once it has to grow
        int bufLen = Math.min(Math.max(24, length + 6 + (length >> 1)), 32000);
        byte[] buf = new byte[bufLen];
        ByteArrayBuilder bb = null;

        int readCurr = 0;
        int outputPtr = 0;
        outer_loop:
        while (readCurr < length) {
            int c = string.charAt(readCurr++);

            while (true) {
                // first, ASCII (single byte)
                if (c > 127) {
                    break;
                }
                // Grow is reached only once the first buffer is full; the builder takes that
                // buffer with its fill count before adding a block.
                if (outputPtr >= bufLen) {
                    if (bb == null) {
                        bb = new ByteArrayBuilder(buf, outputPtr);
                    }

                    bb.grow();
                    buf = bb.buffer;
                    bufLen = buf.length;
                    outputPtr = 0;
                }
                buf[outputPtr++] = (byte)c;
                if (readCurr >= length) {
                    break outer_loop;
                }
                c = string.charAt(readCurr++);
            }

            // The builder is made here, before any multi-byte write, so the grow calls below can
            // use it without a null check.
            if (bb == null) {
                bb = new ByteArrayBuilder(buf, outputPtr);
            }
            if (outputPtr >= bufLen) {
                bb.grow();
                buf = bb.buffer;
                bufLen = buf.length;
                outputPtr = 0;
            }
            // Two-byte form: é (0xE9) becomes 0xC3 here and 0xA9 from the shared last step.
            if (c < 2048) {
                buf[outputPtr++] = (byte)((c >> 6) | 192);
            } else {
                // surrogate?
                if (c >= 55296 && c <= 57343) {
                    // A char from 0xDC00 up is a low surrogate with no high surrogate before it;
                    // throwIllegalCodePoint always throws, so nothing after it runs.
                    if (c > 56319) {
                        throwIllegalCodePoint(c);
                    }
                    // must be followed by another char
                    if (readCurr >= length) {
                        throwIllegalCodePoint(c);
                    }
                    c = toCodePoint(c, string.charAt(readCurr++));
                    if (c > 1114111) {
                        throwIllegalCodePoint(c);
                    }
                    buf[outputPtr++] = (byte)((c >> 18) | 240);
                    if (outputPtr >= bufLen) {
                        bb.grow();
                        buf = bb.buffer;
                        bufLen = buf.length;
                        outputPtr = 0;
                    }
                    buf[outputPtr++] = (byte)(((c >> 12) & 63) | 128);
                    if (outputPtr >= bufLen) {
                        bb.grow();
                        buf = bb.buffer;
                        bufLen = buf.length;
                        outputPtr = 0;
                    }
                    buf[outputPtr++] = (byte)(((c >> 6) & 63) | 128);
                } else {
                    // Three-byte form: € (0x20AC) gives 0xE2, then 0x82, then 0xAC at the last
                    // step.
                    buf[outputPtr++] = (byte)((c >> 12) | 224);
                    if (outputPtr >= bufLen) {
                        bb.grow();
                        buf = bb.buffer;
                        bufLen = buf.length;
                        outputPtr = 0;
                    }
                    buf[outputPtr++] = (byte)(((c >> 6) & 63) | 128);
                }
            }
            // as a last step, add bottom 6 bits
            if (outputPtr >= bufLen) {
                bb.grow();
                buf = bb.buffer;
                bufLen = buf.length;
                outputPtr = 0;
            }
            // Every multi-byte form ends with this continuation byte holding the low six bits.
            buf[outputPtr++] = (byte)((c & 63) | 128);
        }

        // Easy: no builder was needed
        if (bb == null) {
            return Arrays.copyOfRange(buf, 0, outputPtr);
        }
        // Tells the builder how much of its last block holds data before the blocks are joined.
        bb.count = outputPtr;
        return bb.toByteArray();
    }

    // JSON-escapes the string into a char array
    public static char[] escapeToChars(String string) {
        int length = string.length();
        // Capacity is the length plus one eighth of it plus 6 (that extra capped at 1000), kept
        // between 16 and 32000; 80 chars give 96.
        int bufLen = Math.min(Math.max(16, Math.min((length>>3) + 6, 1000)+length), 32000);

        char[] buf = new char[bufLen];
        int[] table = EscapeTables.escapeTable;
        int tableLen = table.length;
        CharArrayBuilder cb = null;
        char[] esc = null;

        int readCurr = 0;
        int outputPtr = 0;
        outer_loop:
        while (readCurr < length) {
            while (true) {
                char ch = string.charAt(readCurr);
                // Chars at or beyond the table's length are copied as they are; inside it, a
                // non-zero entry marks a char that needs an escape.
                if (ch < tableLen && table[ch] != 0) {
                    break;
                }
                if (outputPtr >= buf.length) {
                    if (cb == null) {
                        cb = new CharArrayBuilder(buf);
                    }

                    buf = cb.grow();
                    outputPtr = 0;
                }
                buf[outputPtr++] = ch;
                if (++readCurr >= length) {
                    break outer_loop;
                }
            }
            // Yes, need an escape: init shared escape buffer if necessary
            if (esc == null) {
                // The escape buffer is reused for every escape; slots 0, 2 and 3 never change, so
                // the six-char form always starts with a backslash, u and two zeros.
                esc = new char[6];
                esc[0] = '\\';
                esc[2] = '0';
                esc[3] = '0';
            }
            char c = string.charAt(readCurr++);
            int code = table[c];
            byte escLen;
            // A negative entry asks for the six-char unicode escape built from the char's two hex
            // digits; any other entry is the char written after the backslash.
            if (code < 0) {
                escLen = 6;
                esc[1] = 'u';
                esc[4] = hexDigits[c >> 4];
                esc[5] = hexDigits[c & 15];
            } else {
                escLen = 2;
                esc[1] = (char) code;
            }

            // do we fit? If not, need to split
            if (outputPtr + escLen > buf.length) {
                // Splits an escape across blocks: with 16 slots, 14 used and a six-char escape,
                // two chars end this block and four start the next, leaving outputPtr at 4.
                int clen = buf.length - outputPtr;
                if (clen > 0) {
                    System.arraycopy(esc, 0, buf, outputPtr, clen);
                }
                if (cb == null) {
                    cb = new CharArrayBuilder(buf);
                }
                buf = cb.grow();
                outputPtr = escLen - clen;
                System.arraycopy(esc, clen, buf, 0, outputPtr);
            } else {
                System.arraycopy(esc, 0, buf, outputPtr, escLen);
                outputPtr += escLen;
            }
        }
        // Without a builder, the single buffer is trimmed to the chars written.
        if (cb == null) {
            return Arrays.copyOfRange(buf, 0, outputPtr);
        }
        cb.count = outputPtr;
        return cb.toCharArray();
    }

    /**
     * Same UTF-8 encoding as encodeUtf8, but ASCII chars marked in the escape table are written as
     * backslash escapes instead. The table is indexed with every ASCII char, so it must have at
     * least 128 entries.
     */
    public static byte[] encodeUtf8Escaped(String string) {
        int length = string.length();
        byte[] buf = new byte[Math.min(Math.max(24, length + 6 + (length >> 1)), 32000)];
        ByteArrayBuilder bb = null;
        int readCurr = 0;
        int outputPtr = 0;
        outer_loop:
        while (readCurr < length) {
            int[] table = EscapeTables.escapeTable;
            while (true) {
                char c = string.charAt(readCurr);
                if (c > 127 || table[c] != 0) {
                    break;
                }
                if (outputPtr >= buf.length) {
                    if (bb == null) {
                        bb = new ByteArrayBuilder(buf, outputPtr);
                    }
                    bb.grow();
                    buf = bb.buffer;
                    outputPtr = 0;
                }
                buf[outputPtr++] = (byte) c;
                if (++readCurr >= length) {
                    break outer_loop;
                }
            }

            if (bb == null) {
                bb = new ByteArrayBuilder(buf, outputPtr);
            }
            if (outputPtr >= buf.length) {
                bb.grow();
                buf = bb.buffer;
                outputPtr = 0;
            }
            int c = string.charAt(readCurr++);
            if (c <= 127) {
                int code = table[c];
                // Direct writes into buf do not update the builder's count, so it is set before
                // append and read back after, together with the buffer, since append may have
                // started a new block.
                bb.count = outputPtr;
                bb.append((byte)'\\');
                // negative code: six-char unicode escape; otherwise a two-char escape
                if (code < 0) {
                    bb.append((byte)'u');
                    byte[] bytes = hexDigitBytes;
                    if (c > 255) {
                        bb.append(bytes[c >> 12]);
                        bb.append(bytes[(c >> 8) & 15]);
                        c &= 255;
                    } else {
                        bb.append((byte)'0');
                        bb.append((byte)'0');
                    }
                    bb.append(bytes[c >> 4]);
                    bb.append(bytes[c & 15]);
                } else {
                    bb.append((byte)code);
                }
                outputPtr = bb.count;
                buf = bb.buffer;
            } else {
                // Non-ASCII chars bypass the table and follow the same byte layout as encodeUtf8.
                if (c < 2048) {
                    buf[outputPtr++] = (byte)((c >> 6) | 192);
                } else {
                    // surrogate
                    if (c >= 55296 && c <= 57343) {
                        if (c > 56319) {
                            throwIllegalCodePoint(c);
                        }
                        if (readCurr >= length) {
                            throwIllegalCodePoint(c);
                        }
                        // First: calculate the whole code point
                        c = toCodePoint(c, string.charAt(readCurr++));
                        if (c > 1114111) {
                            throwIllegalCodePoint(c);
                        }
                        buf[outputPtr++] = (byte)((c >> 18) | 240);
                        if (outputPtr >= buf.length) {
                            bb.grow();
                            buf = bb.buffer;
                            outputPtr = 0;
                        }
                        buf[outputPtr++] = (byte)(((c >> 12) & 63) | 128);
                        if (outputPtr >= buf.length) {
                            bb.grow();
                            buf = bb.buffer;
                            outputPtr = 0;
                        }
                        buf[outputPtr++] = (byte)(((c >> 6) & 63) | 128);
                    } else {
                        buf[outputPtr++] = (byte)((c >> 12) | 224);
                        if (outputPtr >= buf.length) {
                            bb.grow();
                            buf = bb.buffer;
                            outputPtr = 0;
                        }
                        buf[outputPtr++] = (byte)(((c >> 6) & 63) | 128);
                    }
                }
                // as a last step, add bottom 6 bits
                if (outputPtr >= buf.length) {
                    bb.grow();
                    buf = bb.buffer;
                    outputPtr = 0;
                }
                buf[outputPtr++] = (byte) ((c & 63) | 128);
            }
        }
        // Easy: no builder was needed
        if (bb == null) {
            return Arrays.copyOfRange(buf, 0, outputPtr);
        }
        // Records the fill of the last block so toByteArray knows where the output ends.
        bb.count = outputPtr;
        return bb.toByteArray();
    }
}
