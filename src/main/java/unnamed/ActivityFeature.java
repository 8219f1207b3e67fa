package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * A host activity that shows the too-many-devices card for a screen (owner) in its modal; the
 * card's button runs onAction.
 */
public interface ActivityFeature {
    void showTooManyDevicesCard(LifecycleOwner owner, Function0 onAction);
}
