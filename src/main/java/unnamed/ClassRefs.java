package unnamed;

public abstract class ClassRefs {
    public static final ValueWrapper firstClassRef = new ValueWrapper(ClassReferences.getKClass(RootComponent.class));
    public static final ValueWrapper secondClassRef;

    static {
        // Registration happens once, at class load, before secondClassRef is assigned.
        TypeRegistry.register(ClassReferences.getKClass(RegisteredComponent.class));
        secondClassRef = new ValueWrapper(ClassReferences.getKClass(BaseFragment.class));
    }
}
