/*
 * Immutable ValueHolder keeping the one String it is given.
 */
package unnamed;

public final class StringWrapper implements ValueHolder{
    public StringWrapper(String _value){
        this.value = _value;
    }
    public final String value;
}
