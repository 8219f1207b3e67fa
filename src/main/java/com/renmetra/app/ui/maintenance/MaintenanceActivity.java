package com.renmetra.app.ui.maintenance;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renmetra.make.money.R;

import unnamed.FinishTarget;
import unnamed.LanguageProvider;

import org.koin.java.KoinJavaComponent;

/**
 * Shown while the backend answers 503 (service unavailable). Its Koin scope holds the session and
 * the view model whose subscriber finishes this screen when the service is back.
 */
public final class MaintenanceActivity extends AppCompatActivity implements FinishTarget {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(((LanguageProvider) KoinJavaComponent.get(LanguageProvider.class)).wrap(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
    }
}
