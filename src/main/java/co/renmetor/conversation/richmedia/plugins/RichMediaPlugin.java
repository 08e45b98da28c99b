/*
 * Defines the contract for rich media plugins: process turns a message and its media into a result
 * of type T, and getType names the kind of media handled.
 */
package co.renmetor.conversation.richmedia.plugins;

import android.content.Context;

import co.renmetor.conversation.presentation.view.BaseConversationItemClickListener;
import co.renmetor.conversation.richmedia.models.RichMediaType;
import co.renmetor.conversation.richmedia.models.TypedRichMedia;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;

public interface RichMediaPlugin<T, R, S extends TypedRichMedia> {

    T process(
            final Context context,
            final BaseConversationItemClickListener clickListener,
            final a<E> unit,
            final RichMediaData<S> media,
            final String message,
            final String apiUrl
    );

    RichMediaType getType();

    final class DefaultImpls {

        /**
         * Rejects a non-null o with UnsupportedOperationException. When bit 0x4 of n is set, it
         * replaces unit with null before delegating to process. Example: n = 4 passes null, while
         * n = 0 or n = 3 passes the given unit, since other bits have no effect here.
         */
        public static Object process(final RichMediaPlugin richMediaPlugin, final Context context, final BaseConversationItemClickListener baseConversationItemClickListener, a unit, RichMediaData richMediaData, final String s, final String s2, final int n, final Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: process");
            }

            if ((n & 0x4) != 0x0) {
                unit = null;
            }

            return richMediaPlugin.process(context, baseConversationItemClickListener, unit, richMediaData, s, s2);
        }
    }
}
