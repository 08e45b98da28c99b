/*
 * Pairs a value with its name; the default label splits "ClassName: name" into words.
 */
package app.ui.preview

data class DialtoneNamedField<A : Any>(
    val name: String,
    val field: A,
    val displayName: DisplayName = DisplayName(splitCamelCase("${ field::class.simpleName!! }: $name"))
) {
    internal constructor(field: A, displayName: DisplayName) : this("", field, displayName)
}
