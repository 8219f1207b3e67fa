package unnamed;

import android.text.SpannableString;

/**
 * A wallet-linking step that shows a message the onboarding screen hands it (an error), either
 * on its input or in its own place.
 */
public interface Renderable {
    void render(SpannableString message, boolean showOnInput);
}
