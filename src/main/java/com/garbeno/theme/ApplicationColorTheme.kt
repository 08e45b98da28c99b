package com.garbeno.theme

/**
 * Represents an application color theme.
 */
enum class ApplicationColorTheme(
    val key: String,
) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM("system"),
    ;

    companion object {
        private val VALUES = values()

        /**
         * Returns the cached [VALUES] array. Use this function instead of [values].
         */
        fun getValues(): Array<ApplicationColorTheme> = VALUES

        fun fromKey(key: String): ApplicationColorTheme {
            // Matches keys exactly, case included, and throws NoSuchElementException when no theme
            // has the key.
            return getValues().first { it.key == key }
        }
    }
}
