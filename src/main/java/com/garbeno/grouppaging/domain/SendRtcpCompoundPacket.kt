/*
 * Builds one RTCP compound packet from a sender report, a source description for the current user
 * and an optional BYE, then hands it to the impl's RTCP sender.
 */
package com.garbeno.grouppaging.domain

import com.garbeno.grouppaging.data.network.model.RtcpByePacket
import com.garbeno.grouppaging.data.network.model.RtcpCompoundPacket
import com.garbeno.grouppaging.data.network.model.RtcpSenderReportPacket
import com.garbeno.grouppaging.data.network.model.RtcpSourceDescriptionPacket
import kotlinx.coroutines.flow.first

private suspend fun sendRtcpCompoundPacket(
    ssrc: Int,
    ntpTimestamp: Long,
    rtpTimestamp: Int,
    packetCount: Int,
    octetCount: Int,
    impl: GroupPagingLiveStreamImpl,
    shouldIncludeBye: Boolean
) {
    val senderReportPacket = RtcpSenderReportPacket(
        ssrc = ssrc,
        ntpTimestamp = ntpTimestamp,
        rtpTimestamp = rtpTimestamp,
        packetCount = packetCount,
        octetCount = octetCount
    )

    // Suspends until the user flow emits, then uses only the first emitted user's id to build the
    // source description.
    val sdesPacket = impl.userRepository.observeUser().first().userId.let { userId ->
        RtcpSourceDescriptionPacket.create(ssrc, "$userId@pager.example")
    }

    // When no BYE is wanted, null is passed in its place.
    val byePacket = if (shouldIncludeBye) RtcpByePacket(ssrc) else null

    impl.rtcpPacketSender.send(
        RtcpCompoundPacket(senderReportPacket, sdesPacket, byePacket)
    )
}
