package unnamed;

/**
 * A class R8 merged from several of the same shape, told apart by kind. Kind 0 is a scoped bean of
 * the proxy service's Koin scope (ScopeFactoryDefinitions case 13, built after the scope's
 * ConnectionHandler and Analytics are resolved); ViewLayoutHelper extends it.
 */
public class ViewOffsetBase {
    public final int kind;

    public ViewOffsetBase(int kind) {
        this.kind = kind;
    }
}
