package styling

/**
 * The theme attributes the composer's suggestion rows read their colours from (AutocompleteSuggestionsAdapter's channel
 * row).
 */
object ColorAttrs {
    val textColor: Int = android.R.attr.textColorPrimary
}
