package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens links in an outside app (a browser) through ACTION_VIEW, from any context. */
public class LinkOpener {
    public final Context context;

    public LinkOpener(Context context) {
        this.context = context;
    }

    /** Opens url; false when no app can open it (nothing else happens then). */
    public boolean open(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The context may be the application, so the activity starts in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public static boolean open(LinkOpener opener, String url) {
        return opener.open(url);
    }

    public static boolean openUrl(LinkOpener opener, String url) {
        return opener.open(url);
    }
}
