/*
 * Inline rich media for a phone number: raw text plus its start/end span.
 */
package co.renmetor.conversation.richmedia.models

data class Phone(override val end: Int, val raw: String, override val start: Int) : InlineRichMedia()
