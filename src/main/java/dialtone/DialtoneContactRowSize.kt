package dialtone

data class DialtoneContactRowSize(val indicator: DismissButton) {
    /**
     * Empty companion lets extensions be declared on DialtoneContactRowSize.Companion.
     */
    companion object
}
