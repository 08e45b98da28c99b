/*
 * Inserts a space before each capital that follows a letter, e.g. "DialtoneButton" becomes
 * "Dialtone Button".
 */
package app.ui.preview

private val camelCaseRegex = """(?<=[a-zA-Z])[A-Z]""".toRegex()

internal fun splitCamelCase(text: String): String =
    text.replace(camelCaseRegex) { " ${ it.value }" }
