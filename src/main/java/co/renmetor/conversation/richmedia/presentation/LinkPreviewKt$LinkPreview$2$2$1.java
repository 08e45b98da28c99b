/*
 * Holds the onItemLongClick callback that LinkPreview hands over for the card. Both invoke paths
 * end in onLongClick, which forwards each call to that callback once.
 */
package co.renmetor.conversation.richmedia.presentation;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class LinkPreviewKt$LinkPreview$2$2$1 extends u implements a {
    final a<E> $onItemLongClick;

    LinkPreviewKt$LinkPreview$2$2$1(a<E> onItemLongClick) {
        super(0);
        this.$onItemLongClick = onItemLongClick;
    }

    public final void onLongClick() {
        this.$onItemLongClick.invoke();
    }

    @Override
    public Object invoke() {
        onLongClick();
        return E.a;
    }
}
