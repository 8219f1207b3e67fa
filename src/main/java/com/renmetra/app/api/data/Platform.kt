/*
 * Describes the device: platform, manufacturer, model, and operating system with its version.
 */
package com.renmetra.app.api.data

data class Platform(
    val platform: String,
    val manufacturer: String,
    val model: String,
    val os: String,
    val osVersion: String
)
