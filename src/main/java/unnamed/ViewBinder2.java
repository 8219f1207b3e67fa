package unnamed;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import org.koin.java.KoinJavaComponent;

/** Navigation from a view: at once, or on its click with an analytics event first. */
public final class ViewBinder2 {
    private ViewBinder2() {
    }

    /** Navigates the NavController that owns view. */
    public static void navigate(View view, NavDirections directions, NavOptions options) {
        Navigation.findNavController(view).navigate(directions, options);
    }

    public static void bind(View view, NavDirections directions, NavOptions options) {
        navigate(view, directions, options);
    }

    /** On each click: logs eventName (with no extras) unless it is null, then navigates. */
    public static void bindClick(View view, NavDirections directions, String eventName) {
        view.setOnClickListener(clicked -> {
            if (eventName != null) {
                AnalyticsHelper analytics = (AnalyticsHelper) KoinJavaComponent.get(AnalyticsHelper.class);
                analytics.logEvent(eventName, null);
            }
            navigate(clicked, directions, null);
        });
    }

    public static void bindWithTag(View view, NavDirections directions, String eventName) {
        bindClick(view, directions, eventName);
    }
}
