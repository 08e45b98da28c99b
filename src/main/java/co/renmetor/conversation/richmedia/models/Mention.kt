/*
 * Carries one mention's names, target key and raw text plus its start/end span.
 */
package co.renmetor.conversation.richmedia.models

data class Mention(val displayName: String, val tag: String, val targetKey: String, val username: String, override val end: Int, override val start: Int, val raw: String) : InlineRichMedia()
