/*
 * Abstract pairing of a KeyType with a value Class, both set once at construction.
 */
package unnamed;

public abstract class TypeBinding {
    public final KeyType key;
    public final Class valueClass;
    public TypeBinding(KeyType keyType, Class cls) {
        this.key = keyType;
        this.valueClass = cls;
    }
}
