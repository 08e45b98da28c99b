/*
 * Narrows RichMediaPlugin to View output and Object for its second type, leaving only the media
 * model type open.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.view.View;

import co.renmetor.conversation.richmedia.models.TypedRichMedia;

public interface BlockRichMediaPlugin<T extends TypedRichMedia> extends RichMediaPlugin<View, Object, T> {
}
