/*
 * Evaluated once, comparing the build type to "release" ignoring case.
 */
package com.garbeno.core.util

val isRelease: Boolean = BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
