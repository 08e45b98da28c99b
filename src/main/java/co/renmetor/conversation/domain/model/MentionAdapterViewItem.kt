/*
 * Common sealed type for every item the mention adapter lists.
 */
package co.renmetor.conversation.domain.model

sealed class MentionAdapterViewItem
