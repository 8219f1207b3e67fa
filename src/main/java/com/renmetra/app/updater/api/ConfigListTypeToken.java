/*
 * Captures the generic type List<? extends Config> for Gson, a type that erasure would otherwise
 * lose.
 */
package com.renmetra.app.updater.api;

import com.google.gson.reflect.TypeToken;
import com.renmetra.app.updater.api.data.Config;

import java.util.List;

public final class ConfigListTypeToken extends TypeToken<List<? extends Config>> {
}
