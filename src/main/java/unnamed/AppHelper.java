package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;

import com.google.firebase.perf.session.SessionManager;

import java.util.EnumMap;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import java.util.Objects;

public class AppHelper implements TokenNames, Encoder, InstanceProvider, CodeWriter, ScrollCallback, SignatureReader, OffsetShape, FlagReader
{
    public static final AppHelper INSTANCE = new AppHelper(1);

    public AppHelper(int type){ this.type = type; }

    public AppHelper(MediaHolder holder){ type=8; }

    public final int type;

    @Override
    public                                      long         now                                 (                                                                                            )
                        { return System.currentTimeMillis(); }

    // URL-encodes the given string
    public static              String        encodeUrl                            ( String s                           )
                        {
                            Intrinsics.checkNotNullParameter("s", s);
                            String encoded = Uri.encode( s, null );
                            Intrinsics.checkNotNullExpressionValue("encode(...)", encoded);
                            return encoded;
                        }

    @Override
    public                     String        getAccessTokenName                   (                                    )
                        { return "refresh_access_token"; }

    @Override
    public                     String        getRefreshTokenName                  (                                    )
                        { return "ig_refresh_token"; }

    public      static BigInt fromByte(byte v){
        Object cache = BigInt.COMPANION;
        long[] magnitude = {Math.abs(v)};
        Number number = v;
        Signum signum;
        if (Reflection.getOrCreateKotlinClass(Byte.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long l = (Long) number;
            signum = l.longValue() < 0 ? Signum.NEGATIVE : l.longValue() > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Byte.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            Integer l2 = (Integer) number;
            signum = l2.intValue() < 0 ? Signum.NEGATIVE : l2.intValue() > 0 ?  Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Byte.class).equals(Reflection.getOrCreateKotlinClass(Short.TYPE))) {
            Short l3 = (Short) number;
            signum = l3.shortValue() < 0 ? Signum.NEGATIVE : l3.shortValue() > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Byte.class).equals(Reflection.getOrCreateKotlinClass(Byte.TYPE))) {
            signum = v < 0 ? Signum.NEGATIVE : v > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else {
            throw new RuntimeException("Unsupported type " + Reflection.getOrCreateKotlinClass(Byte.class));
        }
        return new BigInt(magnitude, signum);
    }

    public    static BigInt fromShort(short v) {
        Object cache = BigInt.COMPANION;
        long[] magnitude = {Math.abs(v)};
        Number number = v;
        Signum signum;
        if (Reflection.getOrCreateKotlinClass(Short.class).equals(Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long l = (Long) number;
            signum = l.longValue() < 0 ? Signum.NEGATIVE : l.longValue() > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Short.class).equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            Integer l2 = (Integer) number;
            signum = l2.intValue() < 0 ? Signum.NEGATIVE : l2.intValue() > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Short.class).equals(Reflection.getOrCreateKotlinClass(Short.TYPE))) {
            signum = v < 0 ? Signum.NEGATIVE : v > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else if (Reflection.getOrCreateKotlinClass(Short.class).equals(Reflection.getOrCreateKotlinClass(Byte.TYPE))) {
            Byte l6 = (Byte) number;
            signum = l6.byteValue() < 0 ? Signum.NEGATIVE : l6.byteValue() > 0 ? Signum.POSITIVE : Signum.ZERO;
        } else {
            throw new RuntimeException("Unsupported type " + Reflection.getOrCreateKotlinClass(Short.class));
        }
        return new BigInt(magnitude, signum);
    }

    // reads the value as unsigned, split into 63-bit words
    public static BigInt fromLong(long v){
        Object cache = BigInt.COMPANION;
        long[] magnitude = (0x8000000000000000L & v) != 0L ? new long[]{v & 0x7fffffffffffffffL, 1L} : new long[]{v};
        return new BigInt(magnitude, Signum.POSITIVE);
    }

    public static BigInt parse(String string) {
        Intrinsics.checkNotNullParameter("string", string);
        Signum sign;
        if (!StringHelper.contains(string, '.', false)) {
            if (string.charAt(0) == '-' || string.charAt(0) == '+') {
                if (string.length() == 1) {
                    throw new NumberFormatException("Invalid big integer: ".concat(string));
                }
                sign = string.charAt(0) == '-' ? Signum.NEGATIVE : Signum.POSITIVE;
                if (string.length() == 2 && string.charAt(1) == '0') {
                    return BigInt.ZERO;
                }
                Object cache = BigInt.COMPANION;
                String substring = string.substring(1, string.length());
                Intrinsics.checkNotNullExpressionValue("substring(...)", substring);
                return new BigInt(BigInt.COMPANION.parseMagnitude(substring), sign);
            }
            if (string.length() == 1 && string.charAt(0) == '0') {
                return BigInt.ZERO;
            }
            sign = Signum.POSITIVE;
            Object cache = BigInt.COMPANION;
            return new BigInt(BigInt.COMPANION.parseMagnitude(string), sign);
        }
        // a decimal string is accepted only when it is a whole number
        DecimalValue zero = DecimalValue.ZERO;
        DecimalValue decimal = ViewOffsetBase.parseDecimal(string);
        DecimalValue floor = DecimalValue.ZERO;
        long num = decimal.exponent;
        if (num < 0L) {
            int ordinal = decimal.significand.sign.ordinal();
            if (ordinal == 1) {
                DecimalValue one = DecimalValue.ONE;
                floor = new DecimalValue(one.significand.negate(), one.exponent, one.mode);
            } else if (ordinal != 0 && ordinal != 2) {
                throw new UnmatchedBranchException();
            }
        } else {
            Object modeCache = PrecisionMode.COMPANION;
            floor = ViewOffsetBase.roundDecimal(decimal.significand, decimal.exponent, new PrecisionMode(num + 1L, RoundingRule.FLOOR, 4));
        }
        Intrinsics.checkNotNullParameter("other", floor);
        if (decimal.subtract(floor, decimal.resolveMode(floor)).compareTo(0) > 0) {
            throw new NumberFormatException("Supplied string is decimal, which cannot be converted to BigInteger without precision loss.");
        }
        return decimal.toBigInt();
    }


    // packs three buffered values into two bytes
    public static void writeTriplet(EncodingState encoderState, StringBuilder buffer) {
        char currentByte = buffer.charAt(0);
        char nextByte = buffer.charAt(1);
        char thirdByte = buffer.charAt(2);
        int value = (currentByte * 1600 + nextByte * 40 + thirdByte + 1);
        char byte1 = (char)(value / 256);
        char byte2 = (char)(value % 256);
        String s = new String(new char[]{byte1, byte2});
        encoderState.codewords.append(s);

        buffer.delete(0, 3);
    }

    @Override public void encode2(EncodingState state) {
        StringBuilder buffer = new StringBuilder();

        while (state.hasMore()) {
            char c = state.currentChar();
            state.position++;

            int encodedChars = encodeChar(c, buffer);

            int pos = buffer.length() / 3 << 1;
            int len = state.codewords.length() + pos;
            state.updateSymbol(len);
            int c_startOfCodewords = state.symbol.dataCapacity;

            int freeCharacters = c_startOfCodewords - len;

            if (!state.hasMore()) {
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && (freeCharacters < 2 || freeCharacters > 2)) {
                    int removeFrom = buffer.length() - encodedChars;
                    buffer.delete(removeFrom, buffer.length());
                    state.position--;
                    encodedChars = encodeChar(state.currentChar(), removed);
                    state.symbol = null;
                }

                while (buffer.length() % 3 == 1 && ((encodedChars <= 3 && freeCharacters != 1) || encodedChars > 3)) {
                    int removeFrom = buffer.length() - encodedChars;
                    buffer.delete(removeFrom, buffer.length());
                    state.position--;
                    encodedChars = encodeChar(state.currentChar(), removed);
                    state.symbol = null;
                }
                break;
            }

            int count = buffer.length();
            if (count % 3 == 0) {
                if (ViewBinder.lookAhead(state.message, state.position, getVersion()) != getVersion()) {
                    state.nextMode = 0;
                    break;
                }
            }
        }

        finish(state, buffer);
    }
    public void finish(EncodingState state, StringBuilder buffer) {
        int pos = buffer.length() / 3 << 1;
        int rest = buffer.length() % 3;

        int len = state.codewords.length() + pos;
        state.updateSymbol(len);

        int c_startOfCodewords = state.symbol.dataCapacity;

        int restChars = c_startOfCodewords - len;

        if (rest == 2) {
            buffer.append((char) 0); // Padding
            while (buffer.length() >= 3) {
                writeTriplet(state, buffer);
            }
            if (state.hasMore()) {
                state.writeCodeword((char) 254);
            }
        } else if (restChars == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(state, buffer);
            }
            if (state.hasMore()) {
                state.writeCodeword((char) 254);
            }
            state.position--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(state, buffer);
            }
            if (restChars > 0 || state.hasMore()) {
                state.writeCodeword((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        state.nextMode = 0;
    }
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= '\u007F') {
            sb.append((char) 2);
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\u0001\u001e");
        return 2 + encodeChar((char) (c - 128), sb);
    }

    public                     int    getVersion                           (                                              )
                        { return 1; }

    @Override
    public Object get(){
        SessionManager instance = SessionManager.getInstance();
        Objects.requireNonNull(instance);
        return instance;
    }

    public    boolean    isWrapper                            (                                             ) { return this instanceof CornerArcShape; }


    @Override
    public Object readFlag(){
    	switch(this.type){
			case 15:
			{
				List configKeys = ConfigKeys.ALL;
				PrimaryToggles toggles = (PrimaryToggles) PrimaryToggleSource.holder.delegate.value;
				Boolean enabled = (Boolean) PrimaryToggleValues.ENABLED.read();
				return enabled;
			}
			case 16:
			{
				List configKeys = ConfigKeys.ALL;
				SecondaryToggleSource.holder.get();
				Boolean enabled = (Boolean) SecondaryToggleValues.ENABLED.read();
				return enabled;
			}
			case 17:
			{
				TertiaryToggles toggles = (TertiaryToggles) TertiaryToggleSource.holder.delegate.value;
				Boolean enabled = (Boolean) TertiaryToggleValues.ENABLED.read();
				return enabled;
			}
			case 18:
				{
					List configKeys = ConfigKeys.ALL;
					NumericSettingSource.holder.get();
					Long value = (Long) NumericSettings.FIRST_LONG.read();
					return value;
				}
			case 19:
				{
                    List configKeys = ConfigKeys.ALL;
                    NumericSettingSource.holder.get();
                    Long value = (Long) NumericSettings.SECOND_LONG.read();
                    return value;
				}
			case 20:
			{
				List configKeys = ConfigKeys.ALL;
				QuaternaryToggleSource.holder.get();
				Boolean enabled = (Boolean) QuaternaryToggleValues.ENABLED.read();
				return enabled;
			}
			case 21:
				{
					List configKeys = ConfigKeys.ALL;
					NumericSettingSource.holder.get();
					return (int) ((Long)NumericSettings.FIRST_INT.read()).longValue();
				}
            default:{
                List configKeys = ConfigKeys.ALL;
                NumericSettingSource.holder.get();
                return (int) ((Long)NumericSettings.SECOND_INT.read()).longValue();
            }
    	}
    }

    @Override
    public BitGrid write(String contents, int format, EnumMap hints) {
        CodeWriter writer;
        switch (StringFormatter.indexOf(format)) {
            case 0:
                writer = new GridWriter(4);
                break;
            case 1:
                writer = new BlockWriter();
                break;
            case 2:
                writer = new BarWriter(2);
                break;
            case 3:
                writer = new BarWriter(3);
                break;
            case 4:
                writer = new BarWriter(1);
                break;
            case 5:
                writer = new StackWriter(6);
                break;
            case 6:
                writer = new StripWriter(1);
                break;
            case 7:
                writer = new StripWriter(0);
                break;
            case 8:
                writer = new BarWriter(0);
                break;
            case 10:
                writer = new PatternWriter(11);
                break;
            case 11:
                writer = new SquareWriter(12);
                break;
            case 14:
                writer = new MultiRoleAdapter(9);
                break;
            case 15:
                writer = new StripWriter(2);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format ".concat(StringFormatter.nameOf(format)));
        }
        return writer.write(contents, format, hints);
    }

    @Override
    public void onScrollProgress (int y, int destination, int duration, int mode           ) {}
    @Override
    public void onScrollLimit    (int y, int destination, int duration, boolean currentY   ) {}

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
    public void setOffset ( float rootX, float rootY, float endX, PathBuilder path            ) { path.lineTo( rootX, 0.0f); }
}
