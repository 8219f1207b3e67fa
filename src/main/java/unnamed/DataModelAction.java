package unnamed;

import java.util.Map;

/**
 * Callback whose work depends on kind: kind 0 applies a loaded model, and every other kind handles
 * a failure passed as arg.
 */
public final class DataModelAction implements Callback {
    public final int kind;
    public final DataModelLoader owner;

    public DataModelAction(final DataModelLoader owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.kind) {
            default: {
                // A null error is not reported, but the change listener still fires.
                final Throwable error = (Throwable)arg;
                final FeatureClient mediaHolder = (FeatureClient)this.owner.target;
                if (error != null) {
                    error.getMessage();
                }
                if (error != null) {
                    ErrorReporter.report(error);
                }
                ((FeatureFlagRepository)((ResultCallbacks)mediaHolder.callbacks).repository).changeListener.invoke();
                return VoidResult.INSTANCE;
            }
            case 0: {
                final DataModel dataModel = (DataModel)arg;
                NullChecks.checkNotNull("dataModel", (Object)dataModel);
                final FeatureClient mediaHolder2 = (FeatureClient)this.owner.target;
                final ResultCallbacks callbacks = (ResultCallbacks)mediaHolder2.callbacks;
                Map values = null;
                if (dataModel != null) {
                    values = dataModel.values;
                }
                // A null model applies nothing and fires no listener.
                if (dataModel != null) {
                    try {
                        // Validation runs before applyValues, so a model that fails validation
                        // goes to the catch, where it is reported and the listener is notified.
                        if (this.owner.validateBeforeApply) {
                            DataModelLoader.validate(dataModel);
                        }
                        if (values != null && !values.isEmpty()) {
                            // On success this returns at once, so the change listener fires only
                            // on failure or an empty model.
                            mediaHolder2.applyValues(values, true);
                            return VoidResult.INSTANCE;
                        }
                        // An empty model is reported like a failure
                        final Exception missing = new Exception();
                        missing.getMessage();
                        ErrorReporter.report((Throwable)missing);
                        ((FeatureFlagRepository)callbacks.repository).changeListener.invoke();
                    }
                    catch (final Throwable t) {
                        t.getMessage();
                        ErrorReporter.report(t);
                        ((FeatureFlagRepository)callbacks.repository).changeListener.invoke();
                    }
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
