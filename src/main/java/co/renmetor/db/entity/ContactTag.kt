package co.renmetor.db.entity

import java.util.Locale

/** A tag the server puts on a contact (its affinity's tags: "vip", "spam", "do_not_call", ...). */
class ContactTag {
    companion object {
        /** The tags as labels a row shows: blank ones dropped, words split at '_' or '-', capitalized, each once. */
        @JvmStatic
        fun convertTagsToDisplayableLabels(tags: List<String>): List<String> =
            tags.map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { tag ->
                    tag.split('_', '-').filter { it.isNotEmpty() }
                        .joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }
                }
                .distinct()
    }
}
