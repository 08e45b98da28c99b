package com.garbeno.callanalytics.models

/**
 * Analytics for when network quality warnings are triggered in-call.
 */
interface CallNetworkQualityAnalytics {

    /**
     * @param isBannerShowing Whether the banner triggered by poor network quality is showing.
     * @param callId ID of the call the banner relates to.
     */
    fun reportBannerShowing(isBannerShowing: Boolean, callId: Long)

    /**
     * @param isPoorConnection Whether the connection quality is poor.
     * @param callId ID of the call to which the network connection quality is related.
     */
    fun reportPoorConnection(isPoorConnection: Boolean, callId: Long)
}
