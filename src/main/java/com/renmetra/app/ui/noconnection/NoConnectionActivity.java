package com.renmetra.app.ui.noconnection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renmetra.make.money.R;

import unnamed.LanguageProvider;
import unnamed.NoConnectionNavigator;

import org.koin.java.KoinJavaComponent;

/**
 * Shown when a call fails because there is no network (started by SplashActivity and
 * OnboardingActivity). It closes itself as soon as a network is available again, which returns
 * the user to the screen that opened it.
 */
public final class NoConnectionActivity extends AppCompatActivity implements NoConnectionNavigator {
    private ConnectivityManager.NetworkCallback networkCallback;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(((LanguageProvider) KoinJavaComponent.get(LanguageProvider.class)).wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_connection);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                runOnUiThread(NoConnectionActivity.this::finish);
            }
        };
        manager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    protected void onStop() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (networkCallback != null) {
            manager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        super.onStop();
    }
}
