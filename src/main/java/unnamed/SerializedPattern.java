package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializedPattern implements Serializable {
    public final String pattern;
    public final int flags;

    public SerializedPattern(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Java serialization calls this after reading. The stream therefore yields a RegexPattern
     * compiled from the stored text and flags, not this holder.
     */
    private final Object readResolve() {
        Pattern compile = Pattern.compile(pattern, flags);
        NullChecks.checkExpressionNotNull("compile(...)", compile);
        return new RegexPattern(compile);
    }

    private static final long serialVersionUID = 0L;
}
