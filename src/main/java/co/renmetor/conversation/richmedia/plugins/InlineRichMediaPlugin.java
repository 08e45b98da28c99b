package co.renmetor.conversation.richmedia.plugins;

import android.text.SpannableString;

import co.renmetor.conversation.richmedia.models.TypedRichMedia;

/**
 * Base interface for inline rich media plugins.
 *
 * Inline rich media are the rich media items that only presented as part of the text message.
 * EG. Highlight would would add a background color for a certain range.
 */
public interface InlineRichMediaPlugin<T extends TypedRichMedia> extends RichMediaPlugin<SpannableString, Object, T> {}
