package com.renmetra.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import com.renmetra.app.ui.splash.SplashActivity;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Robolectric as Android starts an app: the manifest's content providers (FirebaseInitProvider)
 * are created before Application.onCreate. Robolectric can do that but does not by default.
 */
public class AppStartRunner extends RobolectricTestRunner {
    public AppStartRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // Each test is a new process for the app: flag overrides an earlier test set are gone.
        java.lang.reflect.Field overrides = sandbox.getRobolectricClassLoader()
                .loadClass("unnamed.FeatureFlagManager").getDeclaredField("overrides");
        overrides.setAccessible(true);
        overrides.set(null, null);
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** A device on Wi-Fi with internet; Robolectric's default network has no capabilities. */
    public static void goOnline(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /**
     * Starts the app from the launcher: SplashActivity from the launcher intent (with these extras,
     * name and value in turn); returns the intent of the screen it starts next.
     */
    public static Intent launch(String... extras) {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int i = 0; i < extras.length; i += 2) {
            launch.putExtra(extras[i], extras[i + 1]);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (the app's requests are answered on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        Assert.assertTrue(condition.getAsBoolean());
    }
}
