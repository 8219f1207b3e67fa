package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import com.renmetra.make.money.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View helpers: layout direction, the window's content view, the soft keyboard, and the host's
 * too-many-devices card.
 */
public final class JsonParser2 {
    private JsonParser2() {
    }

    /**
     * MinionTypeSelector's last rule: applies to every configuration and picks the WebSocket
     * (legacy) transport, so a selection always ends with a type.
     */
    public static final SelectionRule DEFAULT_RULE = config -> TransportType.WEB_SOCKET;

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static boolean o(View view) {
        return isLayoutRtl(view);
    }

    /** The window's content view (android.R.id.content) of the view's hierarchy, or null. */
    public static View getContentView(View view) {
        if (view == null) {
            return null;
        }
        return view.getRootView().findViewById(android.R.id.content);
    }

    /** Shows the host activity's too-many-devices card for owner; its button runs onAction. */
    public static void attach(ActivityFeature host, LifecycleOwner owner, Function0 onAction) {
        host.showTooManyDevicesCard(owner, onAction);
    }

    /**
     * Shows the too-many-devices card in the host's modal (as OnboardingActivity shows its own);
     * the card's button runs onAction.
     */
    public static void observe(ObservableOwner host, Context context, Function0 onAction) {
        View content = View.inflate(context, R.layout.too_many_devices_card_content, null);
        NotificationItem item = new NotificationItem(null, context.getString(R.string.swarmbytes_action), onAction, null, () -> Unit.INSTANCE, ActionType.BUTTON, "");
        NotificationView.show(host.getModalViewController(), content, item);
    }

    /** Hides the soft keyboard from view's window, or from the activity's window when view is null. */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager manager = (InputMethodManager) activity.getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View target = view != null ? view : activity.findViewById(android.R.id.content);
        if (manager != null && target != null) {
            manager.hideSoftInputFromWindow(target.getRootView().getWindowToken(), 0);
        }
    }

    /** The decoded features payload as a data model; a payload without features gives none. */
    public static DataModel convert(ContentDto content) {
        return new DataModel(content == null ? null : content.features);
    }
}
