/*
 * Base for TypedRichMedia kinds that cover a span, each giving start and end. Because it is
 * sealed, its subclasses must be in this package and module.
 */
package co.renmetor.conversation.richmedia.models

sealed class InlineRichMedia : TypedRichMedia() {
    abstract val end: Int

    abstract val start: Int
}
