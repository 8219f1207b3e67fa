package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.renmetra.app.updater.api.data.Config;

import io.sentry.instrumentation.file.SentryFileInputStream;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks and installs a downloaded update APK.
 *
 * <p>The APK lives in an {@code update} folder of the app's storage. Its digest is compared
 * with the expected hash, and a mismatch is reported together with the update's URL and version.
 */
public final class ApkInstaller {

    public final Context context;
    public final UpdaterApi client;
    public final CoroutineScope ioScope;
    public final CoroutineScope mainScope;

    public Job state;
    public Config config;
    public String expectedHash;
    public String apkName;

    public ApkInstaller(Context context, UpdaterApi client) {
        CoroutineScope io = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        this.context = context;
        this.client = client;
        this.ioScope = io;
        this.mainScope = main;
        this.state = JobKt.Job(null);
    }


    public static File getApkFile(Context context) {
        java.io.File externalFilesDir;
        if (android.os.Build.VERSION.SDK_INT < 24) {
            java.io.File fm = context.getExternalFilesDir(null);
            if (fm == null) return null;
            externalFilesDir = fm;
        } else {
            externalFilesDir = context.getFilesDir();
        }
        return new java.io.File(externalFilesDir, "update" + java.io.File.separator + "example_app.apk");
    }

    public static final boolean verifyHash(ApkInstaller updater, java.io.File file) {
        try {
            if (updater.expectedHash == null) {
                return true;
            }
            String actualHash;
            try {
                FileInputStream stream = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
                try {
                    byte[] digest = MessageDigest.getInstance("MD5").digest(ByteStreamsKt.readBytes(stream));
                    actualHash = ArraysKt.joinToString(digest, "", "", "", -1, "...", new Callback(1));
                } catch (Throwable t) {
                    CloseableKt.closeFinally(stream, t);
                    throw t;
                }
                stream.close();
            } catch (NoSuchAlgorithmException e) {
                actualHash = null;
            }
            boolean equalsIgnoreCase = actualHash != null && actualHash.equalsIgnoreCase(updater.expectedHash);
            if (!equalsIgnoreCase) {
                Config config = updater.config;
                String str = config != null ? config.getSuffix() == null ? config.getVersion() : config.getVersion() + "-" + config.getSuffix() : null;
                LogSink logSink = LogSink.INSTANCE;
                Config config2 = updater.config;

                Pair[] ipRangeArr = new Pair[4];
                ipRangeArr[0] = new Pair("apk_url", config2 != null ? config2.getUrl() : null);
                ipRangeArr[1] = new Pair("apk_version", str);
                Config config3 = updater.config;
                ipRangeArr[2] = new Pair("apk_hash", config3 != null ? config3.getMd5() : null);
                ipRangeArr[3] = new Pair("actual_hash", actualHash);
                logSink.report("Update apk hash mismatch", MapsKt.mapOf(ipRangeArr), null);
            }
            return equalsIgnoreCase;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public static String getVersionSuffix() {
        // The app's version name (the 11 below is its length), as the flag attributes name it.
        String versionName = "1.1.3-LP-JV";
        int dashIndex = StringsKt.indexOf(versionName, "-", 0, false);
        if (dashIndex < 0 || ++dashIndex >= 11) {
            return null;
        }
        return versionName.substring(dashIndex);
    }

    public static List parseVersion(String ver) {
        Integer zero = 0;
        List versionParts = CollectionsKt.listOf(new Integer[]{zero, zero, zero});
        try {
            Iterable split = StringsKt.split(ver, new String[]{"."}, false, 0);
            ArrayList p = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
            for (String part : (Iterable<String>) split) {
                p.add(Integer.valueOf(Integer.parseInt(part)));
            }
            List mutableList = CollectionsKt.toMutableList((java.util.Collection) p);
            mutableList.addAll(versionParts);
            return mutableList.subList(0, 3);
        } catch (Exception unused) {
            return versionParts;
        }
    }

    /**
     * Launches the system package installer for the downloaded APK, through a FileProvider
     * URI (or a direct file URI below API 24).
     *
     * @return {@code true} if the install intent was delivered to the system
     */
    public final boolean installApk(Context context) {
        Uri uri;
        java.io.File apkFile = getApkFile(context);
        if (apkFile == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(apkFile);
        } else {
            uri = FileProvider.getUriForFile(context, "com.example.make.money.provider", apkFile);
        }
        Intent intent2 = new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive");
        intent2.setFlags(1);
        try {
            context.startActivity(intent2);
            return true;
        } catch (ActivityNotFoundException expected) {
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
