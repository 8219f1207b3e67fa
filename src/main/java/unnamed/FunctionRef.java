package unnamed;

import java.io.Serializable;

/**
 * equals and hashCode read receiver, owner, name and signature without null checks, so all four
 * must be non-null.
 */
public class FunctionRef implements HasArity, Serializable
{
    public final int arity;

    // The constructor's flag bits shifted right by one
    public final int flags;

    public final Object receiver;

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean isTopLevel;

    public FunctionRef(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = false;
        this.arity = arity;
        // For example, flags 5 is stored as 2 and the low bit is lost.
        this.flags = flags >> 1;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(final Object o) {
        // isTopLevel is always false from this constructor but still takes part in equality.
        return this == o || (o instanceof FunctionRef && this.isTopLevel == ((FunctionRef)o).isTopLevel && this.arity == ((FunctionRef)o).arity && this.flags == ((FunctionRef)o).flags && this.receiver.equals(((FunctionRef)o).receiver) && this.owner.equals(((FunctionRef)o).owner) && this.name.equals(((FunctionRef)o).name) && this.signature.equals(((FunctionRef)o).signature));
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values for true and false.
        return ((HashHelper.mix(this.signature, HashHelper.mix(this.name, (this.owner.hashCode() + this.receiver.hashCode() * 31) * 31, 31), 31) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        ReflectionSupport.factory.getClass();
        return ReflectionRenderer.render(this);
    }
}
