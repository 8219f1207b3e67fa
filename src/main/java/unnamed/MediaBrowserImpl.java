/*
 * Framework MediaBrowserService that forwards to a MediaBrowserServiceCompat kept in a
 * MediaHolder, and attaches the given context as its base context when constructed. When the
 * client hints in onGetRoot carry a nonzero extra_client_version, it creates a Messenger for the
 * compat service, stores it in the holder as the peer, and adds a bundle with service version 2
 * and that messenger's binder to the holder's extras list. Both callbacks then call into the
 * compat host.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaBrowserImpl extends MediaBrowserService {
    public final MediaHolder holder;

    public MediaBrowserImpl(Context context, MediaHolder holder) {
        attachBaseContext(context);
        this.holder = holder;
    }

    @Override // android.service.media.MediaBrowserService
    public final MediaBrowserService.BrowserRoot onGetRoot(String str, int i, Bundle bundle) {
        BundleUtil.ensureClassLoader(bundle);
        // The hints are copied so that removing extra_client_version leaves the caller's bundle
        // unchanged.
        Bundle bundle2 = bundle == null ? null : new Bundle(bundle);
        MediaHolder mediaHolder = this.holder;
        MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) mediaHolder.host;
        if (bundle2 != null && bundle2.getInt("extra_client_version", 0) != 0) {
            bundle2.remove("extra_client_version");
            mediaHolder.peer = new Messenger(mediaBrowserServiceCompat.c);
            Bundle bundle3 = new Bundle();
            bundle3.putInt("extra_service_version", 2);
            bundle3.putBinder("extra_messenger", ((Messenger) mediaHolder.peer).getBinder());
            ((ArrayList) mediaHolder.extra).add(bundle3);
        }
        new HashMap();
        // Client info is only built on API 28 and later.
        if (Build.VERSION.SDK_INT >= 28) {
            ClientInfo.create(str, -1, i);
        }
        mediaBrowserServiceCompat.a();
        return null;
    }

    @Override // android.service.media.MediaBrowserService
    public final void onLoadChildren(String str, MediaBrowserService.Result result) {
        MediaHolder mediaHolder = this.holder;
        mediaHolder.getClass();
        ((MediaBrowserServiceCompat) mediaHolder.host).b();
    }
}
