package dialtone

data class DialtoneGroupRowSize(val icon: DismissButton) {
    /**
     * Empty companion lets extensions be declared on DialtoneGroupRowSize.Companion.
     */
    companion object
}
