package styling

/**
 * The theme attributes the composer's suggestion rows read their colours from (AutocompleteSuggestionsAdapter's channel
 * row), written from its caller.
 */
object ColorAttrs {
    val textColor: Int = android.R.attr.textColorPrimary
}
