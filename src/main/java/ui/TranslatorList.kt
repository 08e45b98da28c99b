/*
 * Wraps a list of Translator objects in one holder type.
 */
package ui

import co.renmetor.conversation.translation.Translator

class TranslatorList (val translators: List<Translator>)
