package unnamed;

import java.lang.reflect.Field;
import java.util.EnumMap;
import java.util.EnumSet;

/**
 * Reflective access to the element type of an EnumSet and the key type of an EnumMap.
 * When a field can't be found, the failure text is kept instead.
 */
public final class EnumTypeAccessor {

    /**
     * Built once at class initialization, so both lookups run a single time.
     */
    public static final EnumTypeAccessor INSTANCE;

    public final Field elementTypeField;
    public final Field keyTypeField;

    public final String elementTypeError;
    public final String keyTypeError;

    static {
        INSTANCE = new EnumTypeAccessor();
    }

    /**
     * The two lookups fail independently. In each pair exactly one of the field and its error text
     * is non-null.
     */
    public EnumTypeAccessor() {
        Field elementField;
        String elementError;

        try {
            elementField = findClassField(EnumSet.class, "elementType");
            elementError = null;
        } catch (Exception exception) {
            elementField = null;
            elementError = exception.toString();
        }

        elementTypeField = elementField;

        elementTypeError = elementError;

        Field keyField;
        String keyError;
        try {
            keyField = findClassField(EnumMap.class, "keyType");
            keyError = null;
        } catch (Exception exception) {
            keyError = exception.toString();
            keyField = null;
        }

        keyTypeField = keyField;
        keyTypeError = keyError;
    }

    /** Finds the declared field of type Class with the given name and makes it accessible. */
    public static Field findClassField(Class clazz, String name) {
        // getDeclaredFields covers only this class, not superclasses. A match needs both the name
        // and the type Class.
        for (final Field field : clazz.getDeclaredFields()) {
            if (name.equals(field.getName())
                    && field.getType() == Class.class) {
                // On runtimes that restrict reflective access, this can throw. The constructor
                // catches that and records the message.
                field.setAccessible(true);
                return field;
            }
        }

        throw new IllegalStateException(ResourceIdFormatter.concat("No field named '", name,
                "' in class '", clazz.getTypeName(), "'"));
    }
}
