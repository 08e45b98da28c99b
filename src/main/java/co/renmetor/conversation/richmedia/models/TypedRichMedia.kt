/*
 * Empty sealed root; subclasses must share this module and package.
 */
package co.renmetor.conversation.richmedia.models

sealed class TypedRichMedia
