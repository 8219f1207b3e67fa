package unnamed;

import android.view.View;

public interface WindowInsetsListener {
	/**
	 * Receives the root's insets and padding and returns the resulting insets state.
	 */
	WindowInsetsState onApplyWindowInsets(View root, WindowInsetsState insets, RelativePadding padding);
}
