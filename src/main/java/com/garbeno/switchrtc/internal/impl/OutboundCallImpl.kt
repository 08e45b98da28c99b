/*
 * Places an outbound call through the native client and turns the native layer's callbacks into
 * OutboundCallEvent values. call() fetches the client, starts log tracking for the call id, logs
 * version and device details, then passes the number and every config option to nativeCall. If
 * that call fails or throws, it clears the active flag, drops the client reference and stops
 * tracking, so no half-started call stays registered. Each callback handler logs one line and then
 * emits exactly one event on the inherited eventFlow.
 */
package com.garbeno.switchrtc.internal.impl

import kotlinx.coroutines.CoroutineScope
import android.os.Build
import com.garbeno.switchrtc.ErrorType
import com.garbeno.switchrtc.Handover
import com.garbeno.switchrtc.CallId as Id
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.LogTag
import com.garbeno.switchrtc.Logger
import com.garbeno.switchrtc.NetworkConnectionStatus
import com.garbeno.switchrtc.OutboundCall
import com.garbeno.switchrtc.QualityOfService
import com.garbeno.switchrtc.RTCStats
import com.garbeno.switchrtc.Reason
import com.garbeno.switchrtc.RtpNetworkConnectionStatus
import com.garbeno.switchrtc.config.OutboundCallConfig
import com.garbeno.switchrtc.event.OutboundCallEvent
import com.garbeno.switchrtc.fromInt
import com.garbeno.switchrtc.internal.JniSwitchRTCClient
import com.garbeno.switchrtc.internal.toByte
import com.garbeno.switchrtc.media.VideoController
import java.util.UUID

internal open class OutboundCallImpl(
  id: UUID,
  did: String,
  override val config: OutboundCallConfig,
  nativeClient: JniSwitchRTCClient,
  scope: CoroutineScope
) : OutboundCall, CallImpl<OutboundCallConfig, OutboundCallEvent>(Id(id, Id.NOW), config, nativeClient, scope) {

  /**
   * Spaces are stripped once at construction, so "+1 555 0100" becomes "+15550100". Inside call()
   * the name did refers to this property, not to the raw constructor argument.
   */
  override val did: String = did.replace(" ", "")

  internal fun call(start: Long, videoController: VideoController): Result<OutboundCallImpl> {
    // If the client is already gone, this returns a failed Result instead of throwing, and no
    // tracking or logging is started.
    val client = nativeClient.get() ?: return Reason.NOT_INITIALIZED.toResult("switchrtc was destroyed")
    try {
      // Tracking starts before any logging and stays on after a successful call. Both failure
      // paths below undo it with untrack.
      Logger.track(cid)

      Logger.log(cid, LogLevel.Info, LogTag.NONE, "call", FILENAME, "Calling $did")

      Logger.log(
        cid, LogLevel.Info, LogTag.CFG, "call", FILENAME,
        "SwitchRTC (android, 2.7.5, 1, d078f9901f14b1ea740c963d3b75e61ac533e886, 119.6045.2.14.0.34, $start)"
      )
      // Only the first character is title-cased, so "samsung" is logged as "Samsung".
      val manufacturer = Build.MANUFACTURER.replaceFirstChar { it.titlecase() }
      Logger.log(
        cid, LogLevel.Info, LogTag.CFG, "call", FILENAME,
        "  Device ($manufacturer ${Build.MODEL}, SDK: ${Build.VERSION.SDK_INT}, Release: ${Build.VERSION.RELEASE}, " +
          "Brand: ${Build.BRAND}, Design: ${Build.DEVICE}, Hardware: ${Build.HARDWARE}, Id: ${Build.ID}, " +
          "Product: ${Build.PRODUCT})"
      )

      // Make the call
      val ok = Result.fromInt(
        Logger.callAndLogErrors(cid, "nativeCall", LogLevel.Error, "call", FILENAME) {
          // Each nullable config option is sent as -99 when it is null, and booleans go through
          // toByte. Headers go as a count plus separate key and value arrays taken from the same
          // map. When headers is null, the count is -99 and both arrays are null.
          client.nativeCall(
            id.toString(),
            cid.timeKnown,
            cid.nanoTicks,
            did,
            config.username,
            config.password,
            config.numRequestedRemoteVideoStreams?.toInt() ?: -99,
            config.serverMediaReconnectTimeoutS?.toInt() ?: -99,
            config.audioPlayoutDisabled?.toByte() ?: -99,
            config.audioRecordingDisabled?.toByte() ?: -99,
            config.localAudioMuted?.toByte() ?: -99,
            config.localVideoMuted?.toByte() ?: -99,
            config.audioJitterBufferMaxPackets?.toInt() ?: -99,
            config.headers?.size ?: -99,
            config.headers?.keys?.toTypedArray(),
            config.headers?.values?.toTypedArray(),
            videoController
          )
        },
        this,
        "failed to call"
      )

      // A failed native result gets the same cleanup as a thrown exception: the call is marked
      // inactive, the client reference is cleared and the cid is untracked, and the failure is
      // still returned.
      if (ok.isFailure) {
        _isActive.set(false)
        nativeClient.clear()
        Logger.untrack(cid)
      }

      return ok
    } catch (error: VirtualMachineError) {
      throw error
    } catch (error: ThreadDeath) {
      throw error
    } catch (error: Throwable) {
      _isActive.set(false)
      nativeClient.clear()
      Logger.untrack(cid)
      throw error
    }
  }

  // callback handlers

  companion object {
    /**
     * This name is passed as the file argument to every Logger call in the class.
     */
    private const val FILENAME = "OutboundCallImpl.kt"
  }

  /**
   * Each handler follows the same pattern: log at Info level, then emit one event that carries
   * this call.
   */
  open suspend fun onOutgoing() {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onOutgoing", FILENAME, "Outgoing notification")
    eventFlow.emit(OutboundCallEvent.Outgoing(this))
  }

  /**
   * The headers map is placed into the Ringing event as received, without copying or filtering.
   */
  open suspend fun onRinging(headers: Map<String, String>) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onRinging", FILENAME, "Ringing notification")
    eventFlow.emit(OutboundCallEvent.Ringing(this, headers))
  }

  override suspend fun onMediaNegotiated() {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onMediaNegotiated", FILENAME, "Media negotiated notification")
    eventFlow.emit(OutboundCallEvent.MediaNegotiated(this))
  }

  override suspend fun onStarted() {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onStarted", FILENAME, "Started notification")
    eventFlow.emit(OutboundCallEvent.Started(this))
  }

  /**
   * The text in message is only logged. The event carries just type and cause.
   */
  override suspend fun onDisconnected0(type: ErrorType, cause: Int, message: String) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDisconnected", FILENAME, "Disconnected notification; $message")
    eventFlow.emit(OutboundCallEvent.Disconnected(this, type, cause))
  }

  override suspend fun onDisconnecting(reason: Reason) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDisconnecting", FILENAME, "Disconnecting notification; $reason")
    eventFlow.emit(OutboundCallEvent.Disconnecting(this, reason))
  }

  /**
   * Both the handover state and the reason go into the log line as well as the event.
   */
  override suspend fun onHandover(state: Handover.State, reason: Handover.Reason) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onHandover", FILENAME, "Handover notification; state: $state, reason: $reason")
    eventFlow.emit(OutboundCallEvent.Handover(this, state, reason))
  }

  override suspend fun onDtmf(dtmf: String) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onDtmf", FILENAME, "DTMF notification; $dtmf")
    eventFlow.emit(OutboundCallEvent.Dtmf(this, dtmf))
  }

  override suspend fun onStats(stats: List<RTCStats>) {
    // Statistics and QoS notifications are logged under the WEBRTC_STATS tag, while the other
    // handlers use NONE.
    Logger.log(cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onStats", FILENAME, "Statistics notification")
    eventFlow.emit(OutboundCallEvent.Stats(this, stats))
  }

  override suspend fun onQos(qos: QualityOfService) {
    Logger.log(cid, LogLevel.Info, LogTag.WEBRTC_STATS, "onQos", FILENAME, "QOS notification; $qos")
    eventFlow.emit(OutboundCallEvent.Qos(this, qos))
  }

  /**
   * Every argument may be null. Each one is logged and placed into the Info event as it is, with
   * no defaults substituted.
   */
  override suspend fun onInfo(sip: NetworkConnectionStatus?, rtp: RtpNetworkConnectionStatus?, codecs: List<String>?, info: String?) {
    Logger.log(cid, LogLevel.Info, LogTag.NONE, "onInfo", FILENAME, "Info notification; sip: $sip, rtp: $rtp, codecs: $codecs, info: $info")
    eventFlow.emit(OutboundCallEvent.Info(this, sip, rtp, codecs, info))
  }
}
