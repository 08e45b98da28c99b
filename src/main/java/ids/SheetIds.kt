package ids

/**
 * Ids of the views Material's bottom sheet dialog makes, which its fragments look up (the search
 * filter sheet stretches its sheet to the full height).
 */
object SheetIds {
    /** The sheet's container in a BottomSheetDialog. */
    val bottomSheet: Int = com.google.android.material.R.id.design_bottom_sheet
}
