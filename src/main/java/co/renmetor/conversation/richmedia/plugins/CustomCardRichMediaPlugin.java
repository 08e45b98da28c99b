/*
 * Custom-card plugins produce a View result and must also supply createView, which builds a view
 * from a Context.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;
import android.view.View;

import co.renmetor.conversation.richmedia.models.TypedRichMedia;

public interface CustomCardRichMediaPlugin<T extends TypedRichMedia> extends RichMediaPlugin<View, Object, T> {
    View createView(Context context);
}
