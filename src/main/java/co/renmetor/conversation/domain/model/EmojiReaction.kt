/*
 * Pairs a reaction code string with its Reaction model value.
 */
package co.renmetor.conversation.domain.model

import com.garbeno.core.domain.model.Reaction

data class EmojiReaction(val reactionCode: String, val reaction: Reaction)
