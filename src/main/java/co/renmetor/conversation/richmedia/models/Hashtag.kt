/*
 * InlineRichMedia span from start to end that holds a hashtag's channel keys, tag and raw text.
 */
package co.renmetor.conversation.richmedia.models

data class Hashtag(
    val channelKey: String,
    val channelShortKey: String,
    val hashtag: String,
    val tag: String,
    override val end: Int,
    override val start: Int,
    val raw: String
) : InlineRichMedia()
