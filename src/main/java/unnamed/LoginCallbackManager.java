package unnamed;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** Facebook's callback manager: an activity result goes to the forwarder kept for its request code. */
public final class LoginCallbackManager implements CallbackManager {
    public final Map<Integer, ActivityResultForwarder> callbacks = new HashMap<>();

    @Override
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultForwarder forwarder = this.callbacks.get(requestCode);
        return forwarder != null && forwarder.onActivityResult(resultCode, data);
    }
}
