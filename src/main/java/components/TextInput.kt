package components

/** qrsheet (written from QuickReplySheet and GenerateModalBottomSheet): the kind of text a DialtoneBasicTextField takes. */
enum class TextInputType {
    TEXT,
}

/** qrsheet (written from QuickReplySheet): the look of a DialtoneBasicTextField (the outlined default). */
enum class TextInputStyle {
    Default,
}

/** qrsheet (written from GenerateModalBottomSheet): what ends a DialtoneBasicTextField (an icon). */
enum class TextInputTrailing {
    Icon,
}
