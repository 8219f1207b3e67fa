package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;

/**
 * String building helpers for data-class text and log lines, and the scoped registration of a
 * Koin definition.
 */
public final class ResourceIdFormatter {
    private ResourceIdFormatter() {
    }

    /** Adds the text's hash (0 for null) to h and multiplies by the factor: one data-class hash step. */
    public static int addHash(String s, int h, int factor) {
        return (h + (s == null ? 0 : s.hashCode())) * factor;
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** Same as {@link #builderOf}. */
    public static StringBuilder joinParts(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** Same as {@link #builderOf}; the caller finishes the message. */
    public static StringBuilder startMessage(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e);
    }

    /** The five parts joined. */
    public static String concat(String a, String b, String c, String d, String e) {
        return builderOf(a, b, c, d, e).toString();
    }

    /** Appends the number and the suffix to the builder and returns its text. */
    public static String concat(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The scope qualifiers the module declares (Koin's Module.scopes). */
    public static java.util.HashSet<Qualifier> scopesOf(Module module) {
        return module.getScopes();
    }

    /** Registers the definition in the module as a scoped instance (Koin's scoped { }). */
    public static ScopedInstanceFactory registerScoped(BeanDefinition definition, Module module) {
        ScopedInstanceFactory factory = new ScopedInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
