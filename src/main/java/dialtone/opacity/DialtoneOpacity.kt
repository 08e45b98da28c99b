package dialtone.opacity

/** An opacity level (0 transparent .. 1 opaque) that Dialtone surfaces are drawn with. */
data class DialtoneOpacity(val value: Float) {
    companion object {
        /** Fully opaque: the default for surfaces. */
        val Opaque = DialtoneOpacity(1f)
    }
}
