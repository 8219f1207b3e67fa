/*
 * A function reference that forwards a List to its receiver. Every variant takes the same path:
 * cast to List, pass through cu1.h under the label p0, call setItems on the receiver and return
 * Unit. The receiver must therefore be an ItemsHolder.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListReceiverAdapter extends FunctionReferenceImpl implements Callback {
    public final int variant;

    public ListReceiverAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                List list = (List) obj;
                cu1.h("p0", list);
                ((ItemsHolder) this.receiver).setItems(list);
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                cu1.h("p0", list2);
                ((ItemsHolder) this.receiver).setItems(list2);
                return Unit.INSTANCE;
        }
    }
}
