package com.renmetra.app.ui.settings;

/** The settings row that SettingsFragment's `highlight` argument scrolls to once. */
public enum Highlight {
    SHARING,
    MOBILE_DATA,
    MOBILE_DATA_LIMIT,
    BATTERY
}
