/*
 * A java.util.function.Function whose apply picks one of several small mappings by kind. It can
 * turn a Frame or ValueWrapper into a string, or return an Element's runtime class. It can also
 * unwrap the node, first child, reference or target held by a particular Element subtype.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.function.Function;

public final class MappingFunction implements Function {
    /**
     * Selects the mapping in apply; any value outside 0 to 8 takes the default, which does the
     * same as kind 0.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return ((Frame) obj).toString();
            case 1:
                List list = (List) obj;
                List list2 = Registry.entries;
                return null;
            case 2:
                return ((Element) obj).getClass();
            case 3:
                return ((Element) obj).getClass();
            case 4:
                // Cases 4 to 7 each cast the Element to one subtype, so any other subtype throws
                // ClassCastException.
                return ((ComponentNode) ((Element) obj)).node;
            case 5:
                // Casts entry 0 of children to NodeItem.
                return (NodeItem) ((FieldNode) ((Element) obj)).children.get(0);
            case 6:
                return ((ReferenceNode) ((Element) obj)).reference;
            case 7:
                return ((LinkNode) ((Element) obj)).target;
            case 8:
                return ((ValueWrapper) obj).toString();
            default:
                return ((Frame) obj).toString();
        }
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        int kind = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        int kind = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}
