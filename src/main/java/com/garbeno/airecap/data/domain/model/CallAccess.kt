package com.garbeno.airecap.data.domain.model

/** Who may see a call's recap or its full review: by link (public or restricted) or the participants named. */
data class CallAccess(
    val emails: List<String>,
    val full: List<CallParticipant>,
    val link: LinkAccess?,
    val recap: List<CallParticipant>,
    val shareLink: String?,
)

/** Whether the link opens the full review and the recap: "public" or "restricted". */
data class LinkAccess(val full: String, val recap: String)

/** A participant access is given to. */
data class CallParticipant(val id: Long?, val image: String?, val name: String?)
