package com.renmetra.app;

import android.content.Context;

import java.util.UUID;

import unnamed.PreferencesStore;

/**
 * This installation's identifiers: the device id (a random UUID made once and kept in the
 * "UID storage" preferences) and the CID the device reports with it. The last one built is
 * {@link #instance}.
 */
public class DeviceInfo {
    public static final String KEY_DEVICE_ID = "Device id";
    public static final String KEY_CID = "CID";

    public static DeviceInfo instance;

    public final PreferencesStore preferences;

    public DeviceInfo(Context context) {
        this(new PreferencesStore(context, "UID storage"));
    }

    public DeviceInfo(PreferencesStore preferences) {
        this.preferences = preferences;
        instance = this;
    }

    public final synchronized String getDeviceId() {
        String id = preferences.sharedPreferences.getString(KEY_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.putString(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /** The CID, or null when none was stored. */
    public final String getCid() {
        return preferences.sharedPreferences.getString(KEY_CID, null);
    }
}
