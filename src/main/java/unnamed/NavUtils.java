/*
 * Finds the NavController through the given view's hierarchy and passes it the directions and
 * options; the class cannot be instantiated.
 */
package unnamed;

import android.view.View;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

/**
 * Navigates with the NavController that owns the view.
 */
public final class NavUtils {
    private NavUtils() {
    }

    public static void navigate(View view, NavDirections directions, NavOptions options) {
        Navigation.findNavController(view).navigate(directions, options);
    }
}
