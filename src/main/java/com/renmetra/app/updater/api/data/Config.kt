/*
 * Holds where and how to fetch an update, with its checksum and version.
 */
package com.renmetra.app.updater.api.data

data class Config(val suffix: String? = null, val url: String, val md5: String, val version: String)
