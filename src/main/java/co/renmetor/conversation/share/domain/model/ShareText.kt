package co.renmetor.conversation.share.domain.model

/** Holds the value of sharable text, and whether it's a Uniform Resource Identifier (Uri)*/
internal data class ShareText(val value: String, val isUri: Boolean)
