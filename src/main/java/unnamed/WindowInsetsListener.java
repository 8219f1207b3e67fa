/*
 * Callback that receives a root view, its insets and a RelativePadding, and returns a
 * WindowInsetsCompat result.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils.RelativePadding;

public interface WindowInsetsListener {
	WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets, RelativePadding padding);
}
