/*
 * List-like descriptor over one element descriptor, reporting the fixed Kotlin ArrayList serial
 * name.
 */
package unnamed;

public final class ArrayListType extends ListLikeDescriptor {
    @Override
    public final String serialName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(SerialDescriptor elementDescriptor) {
        super(elementDescriptor);
    }
}
