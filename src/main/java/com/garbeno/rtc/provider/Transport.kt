/*
 * Holds transport settings: a protocol that the annotation limits to UDP, TCP or TLS, plus
 * keep-alive and retry times.
 */
package com.garbeno.rtc.provider

import androidx.annotation.IntDef

data class Transport(
    @property:TransportProtocol val protocol: Int,
    val keepAliveTime: Int,
    val retryTime: Int
) {
    @IntDef(
        value = [UDP, TCP, TLS]
    )
    @MustBeDocumented
    @Retention(
        AnnotationRetention.SOURCE
    )
    /**
     * SOURCE retention means the annotation is checked only at build time.
     */
    annotation class TransportProtocol

    companion object {
        const val UDP = 0
        const val TCP = 1
        const val TLS = 2
    }
}
