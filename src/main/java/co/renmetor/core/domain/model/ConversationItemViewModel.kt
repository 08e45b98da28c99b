/*
 * Models each row of a conversation list as one of four sealed variants: text message, media
 * message, date separator or loading-page placeholder. Every variant exposes the same abstract
 * fields, so a list can hold them together and branch on the subtype. Separator and placeholder
 * rows default every shared field to empty, zero or false. The time string is derived from
 * feedDate whenever it is read.
 */
package co.renmetor.core.domain.model

import androidx.annotation.StyleRes
import co.renmetor.core.data.network.model.RichMedia
import co.renmetor.core.data.store.model.MmsDetails
import co.renmetor.core.ui.R
import co.renmetor.core.util.DateUtil

sealed class ConversationItemViewModel {
	abstract val contactKey: String
	abstract val displayName: String
	abstract val feedDate: Long
	abstract val feedKey: String
	abstract val imageUrl: String
	abstract val isEdited: Boolean
	abstract val isFailed: Boolean
	abstract val isFlagged: Boolean
	abstract val isTemp: Boolean
	/**
	 * Declared var so the header flag can change after construction; because it is a constructor
	 * property of each data class, changing it also changes equals and hashCode.
	 */
	abstract var shouldDisplayHeader: Boolean
	abstract val targetKey: String
	abstract val text: String

	data class ConversationTextItemViewModel(
		override val contactKey: String,
		override val targetKey: String,
		override val displayName: String,
		override val feedDate: Long,
		override val feedKey: String,
		override val imageUrl: String,
		override val isEdited: Boolean,
		override val isFailed: Boolean,
		override val isFlagged: Boolean,
		override val isTemp: Boolean,
		override var shouldDisplayHeader: Boolean,
		override val text: String,
		val emojiOnly: Boolean = false,
		val mentionsRichMedia: List<RichMedia>?,
	) : ConversationItemViewModel() {
		@StyleRes
		val textAppearanceId = if (emojiOnly && (this.text.length < 18)) {
			R.style.TextAppearance_EmojisOnly
		} else {
			R.style.TextAppearance_Body1
		}
	}

	data class ConversationMediaItemViewModel(
		override val contactKey: String,
		override val targetKey: String,
		override val displayName: String,
		override val feedDate: Long,
		override val feedKey: String,
		override val imageUrl: String,
		override val isEdited: Boolean,
		override val isFailed: Boolean,
		override val isFlagged: Boolean,
		override val isTemp: Boolean,
		override var shouldDisplayHeader: Boolean,
		override val text: String,
		val emojiOnly: Boolean = false,
		val mentionsRichMedia: List<RichMedia>?,
		val mmsDetails: MmsDetails?,
		val mmsUrl: String,
	) : ConversationItemViewModel() {
		@StyleRes
		val textAppearanceId = if (emojiOnly && (this.text.length < 18)) {
			R.style.TextAppearance_EmojisOnly
		} else {
			R.style.TextAppearance_Body1
		}
	}

	/**
	 * Only date is required; every shared field keeps its empty default.
	 */
	data class ConversationDateItemViewModel(
		override val contactKey: String = "",
		override val targetKey: String = "",
		override val displayName: String = "",
		override val feedDate: Long = 0L,
		override val feedKey: String = "",
		override val imageUrl: String = "",
		override val isEdited: Boolean = false,
		override val isFailed: Boolean = false,
		override val isFlagged: Boolean = false,
		override val isTemp: Boolean = false,
		override var shouldDisplayHeader: Boolean = false,
		override val text: String = "",
		val date: String,
	) : ConversationItemViewModel()

	/**
	 * With every field defaulted, two placeholders built without arguments are equal under data
	 * class equality.
	 */
	data class ConversationLoadingPageViewModel(
		override val contactKey: String = "",
		override val targetKey: String = "",
		override val displayName: String = "",
		override val feedDate: Long = 0L,
		override val feedKey: String = "",
		override val imageUrl: String = "",
		override val isEdited: Boolean = false,
		override val isFailed: Boolean = false,
		override val isFlagged: Boolean = false,
		override val isTemp: Boolean = false,
		override var shouldDisplayHeader: Boolean = false,
		override val text: String = "",
		val date: String = "",
	) : ConversationItemViewModel()

	/**
	 * Recomputed on each read; rows that keep the default feedDate of 0 format epoch zero.
	 */
	val timestamp: String
		get() = DateUtil.getTimeString(timeStamp = feedDate)
}
