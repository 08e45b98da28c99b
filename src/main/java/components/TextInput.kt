package components

/** The kind of text a DialtoneBasicTextField takes. */
enum class TextInputType {
    TEXT,
}

/** The look of a DialtoneBasicTextField (the outlined default). */
enum class TextInputStyle {
    Default,
}

/** What ends a DialtoneBasicTextField (an icon). */
enum class TextInputTrailing {
    Icon,
}
