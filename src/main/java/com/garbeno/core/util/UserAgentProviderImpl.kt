package com.garbeno.core.util

/**
 * User agent of the form: Android/<SDK_INT>; <app>/<version>; app=1; gzip
 */
class UserAgentProviderImpl(metadataProvider: AppMetadataProvider) : UserAgentProvider {

    /**
     * Includes the patch part; read once, so it never reflects later changes.
     */
    private val appVersion: String = metadataProvider.getVersion(stripAfterDash = true)

    override val userAgent = "Android/${android.os.Build.VERSION.SDK_INT}; Ringwave/$appVersion; app=1; gzip"
}
