package dialtone

data class DialtoneChannelRowSize(val icon: DismissButton) {
    /**
     * Empty companion lets extensions be declared on DialtoneChannelRowSize.Companion.
     */
    companion object
}
