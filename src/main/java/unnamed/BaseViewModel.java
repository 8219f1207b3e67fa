package unnamed;

public abstract class BaseViewModel extends BaseModel {
    /**
     * Always passes null to BaseModel; subclasses cannot supply that argument.
     */
    protected BaseViewModel() {
        super(null);
    }
}
