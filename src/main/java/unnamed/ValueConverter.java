/*
 * Converts a string value into one of several JDK types, chosen by the kind code given at
 * construction. parseValue switches on kind, and every failure propagates unchanged and undeclared
 * through sneakyThrow. emptyStringValue supplies the result for an empty string and also serves as
 * the default value. Kind 8 parses locale strings by hand, kind 12 splits host and port, and
 * trimsInput reports true for every kind except 7, the Pattern kind.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Currency;
import java.util.IllformedLocaleException;
import java.util.Locale;
import java.util.regex.Pattern;

public final class ValueConverter extends StringValueDeserializer {
    private static final long serialVersionUID = 1L;
    /**
     * 1 File, 2 URL, 3 URI, 4 class loaded by name, 5 type descriptor, 6 Currency, 7 Pattern, 8
     * Locale, 9 Charset, 10 TimeZone, 11 InetAddress, 12 InetSocketAddress.
     */
    public final int kind;

    public ValueConverter(int kind, Class handledClass) {
        super(handledClass);
        this.kind = kind;
    }

    @Override
    public final Object emptyStringValue(DeserializationContext deserializationContext) {
        // Only URI and Locale have an empty value, an empty URI and Locale.ROOT; every other kind
        // yields null.
        switch (this.kind) {
            case 3:
                return URI.create("");
            case 8:
                return Locale.ROOT;
            default:
                return null;
        }
    }

    @Override
    public final Object parseValue(DeserializationContext deserializationContext, String str) {
        try {
            switch (this.kind) {
                case 1:
                    return new File(str);
                case 2:
                    return new URL(str);
                case 3:
                    return URI.create(str);
                case 4:
                    try {
                        deserializationContext.typeFactory().getClass();
                        return ClassNames.load(str);
                    } catch (Exception e) {
                        // Any load failure is reported to the context as an instantiation problem
                        // for this value class, with its root cause.
                        deserializationContext.reportInstantiationProblem(valueClass, Throwables.rootCause(e));
                        throw null;
                    }
                case 5: {
                    TypeParser typeParser = deserializationContext.typeFactory().typeParser;
                    typeParser.getClass();
                    TypeTokens tokens = new TypeTokens(str.trim());
                    TypeDescriptor type = typeParser.parse(tokens);
                    // The trimmed string must form exactly one type; tokens left after it raise a
                    // problem.
                    if (tokens.hasMoreTokens()) {
                        throw TypeParser.problem(tokens, "Unexpected tokens after complete type");
                    }
                    return type;
                }
                case 6:
                    return Currency.getInstance(str);
                case 7:
                    return Pattern.compile(str);
                case 8: {
                    // Accepts the Locale.toString() form, including the "_#" script/extension suffix.
                    int length = str.length();
                    // Finds the first '_' or '-'. With neither, the whole string is the language,
                    // as in "fr".
                    int separator = 0;
                    while (true) {
                        if (separator >= length) {
                            separator = -1;
                            break;
                        }
                        char charAt = str.charAt(separator);
                        if (charAt == '_' || charAt == '-') {
                            break;
                        }
                        separator++;
                    }
                    if (separator < 0) {
                        return new Locale(str);
                    }
                    // "en_US" gives language "en" and rest "US"; with no further separator, the
                    // rest becomes the region.
                    String language = str.substring(0, separator);
                    separator++;
                    String rest = str.substring(separator);
                    int restLength = rest.length();
                    int regionEnd = -1;
                    for (int index = 0; index < restLength; index++) {
                        char charAt = rest.charAt(index);
                        if (charAt == '_' || charAt == '-') {
                            regionEnd = index;
                            break;
                        }
                    }
                    if (regionEnd < 0) {
                        return new Locale(language, rest);
                    }
                    // "en_US_POSIX" has rest "US_POSIX", giving region "US" and, with no "_#"
                    // marker, variant "POSIX".
                    String region = rest.substring(0, regionEnd);
                    int scriptMarker = rest.indexOf("_#");
                    if (scriptMarker < 0) {
                        return new Locale(language, region, rest.substring(++regionEnd));
                    }
                    String variant = "";
                    try {
                        // A variant exists only between the region separator and the "_#" marker.
                        // In "en_US_#Latn" the marker sits at index 2, right after the region, so
                        // the variant stays empty; "en_US_VAR_#Latn" gives "VAR".
                        if (scriptMarker > 0 && scriptMarker > regionEnd) {
                            regionEnd++;
                            variant = rest.substring(regionEnd, scriptMarker);
                        }
                        scriptMarker += 2;
                        // The text after "_#" is a script alone, an extension alone, or a script
                        // followed by an extension.
                        String tail = rest.substring(scriptMarker);
                        // 95 is '_' and 45 is '-'. With neither, as in "Latn", the tail is the
                        // script.
                        if (tail.indexOf(95) < 0 && tail.indexOf(45) < 0) {
                            return new Locale.Builder().setLanguage(language).setRegion(region).setVariant(variant).setScript(tail)
                                    .build();
                        }
                        if (tail.indexOf(95) < 0) {
                            // With only '-', the first character is the extension key and
                            // everything after the first '-' is its value: "u-ca-gregory" gives
                            // key 'u' and value "ca-gregory".
                            int dash = tail.indexOf(45);
                            return new Locale.Builder().setLanguage(language).setRegion(region).setVariant(variant)
                                    .setExtension(tail.charAt(0), tail.substring(dash + 1)).build();
                        }
                        // With '_', the script comes before it, the key follows it, and the value
                        // starts two characters after the key: "Latn_u-nu-thai" gives "Latn", 'u'
                        // and "nu-thai".
                        int underscore = tail.indexOf(95);
                        return new Locale.Builder().setLanguage(language).setRegion(region).setVariant(variant)
                                .setScript(tail.substring(0, underscore))
                                .setExtension(tail.charAt(underscore + 1), tail.substring(underscore + 3)).build();
                    } catch (IllformedLocaleException e) {
                        // If the builder rejects a part, the result is a plain language, region
                        // and variant locale with no script or extension.
                        return new Locale(language, region, variant);
                    }
                }
                case 9:
                    return Charset.forName(str);
                case 10:
                    return DesugarTimeZone.getTimeZone(str);
                case 11:
                    return InetAddress.getByName(str);
                case 12: {
                    int port = 0;
                    // A bracketed IPv6 host keeps its brackets, and the port is read only from a
                    // ':' after the last ']'. "[::1]:8080" gives host "[::1]" and port 8080;
                    // without such a ':' the port is 0.
                    if (str.startsWith("[")) {
                        int lastIndexOf = str.lastIndexOf(93);
                        if (lastIndexOf == -1) {
                            throw new ValueFormatException(deserializationContext.parser, "Bracketed IPv6 address must contain closing bracket", str);
                        }
                        int colon = str.indexOf(58, lastIndexOf);
                        if (colon > -1) {
                            port = Integer.parseInt(str.substring(colon + 1));
                        }
                        return new InetSocketAddress(str.substring(0, lastIndexOf + 1), port);
                    }
                    // Unbracketed input counts as host and port only with exactly one ':', as in
                    // "localhost:80". No colon, or several as in a bare IPv6 address, makes the
                    // whole string the host with port 0.
                    int indexOf = str.indexOf(58);
                    if (indexOf >= 0) {
                        int portStart = indexOf + 1;
                        if (str.indexOf(58, portStart) < 0) {
                            String host = str.substring(0, indexOf);
                            // A non-numeric port throws NumberFormatException, which passes
                            // through the catch below unchanged.
                            int parsedPort = Integer.parseInt(str.substring(portStart));
                            return new InetSocketAddress(host, parsedPort);
                        }
                    }
                    return new InetSocketAddress(str, 0);
                }
                default:
                    Failures.unreachable();
                    throw null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as MalformedURLException and UnknownHostException leave this
            // method unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object defaultValue(DeserializationContext deserializationContext) {
        // A missing value resolves the same way as an empty string.
        return emptyStringValue(deserializationContext);
    }

    @Override
    public final boolean trimsInput() {
        // Regular expressions keep surrounding whitespace, because it can be part of the pattern.
        return this.kind != 7;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
