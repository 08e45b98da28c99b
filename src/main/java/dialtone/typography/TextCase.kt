package dialtone.typography

/** The case transform a Dialtone text style applies to its text. */
enum class TextCase {
    NONE,
    CAPITALIZE,
    LOWERCASE,
    UPPERCASE,
}
