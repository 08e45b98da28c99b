/*
 * A shared singleton that LinkPreview supplies as the card-level click handler. The untyped invoke
 * runs the empty onClick and returns E.a, so item clicks must come from the children.
 */
package co.renmetor.conversation.richmedia.presentation;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.a;
import sdk.pendo.io.fk.u;

final class LinkPreviewKt$LinkPreview$2$3 extends u implements a {
    public static final LinkPreviewKt$LinkPreview$2$3 INSTANCE = new LinkPreviewKt$LinkPreview$2$3();

    LinkPreviewKt$LinkPreview$2$3() {
        super(0);
    }

    // A plain click on the card does nothing
    public final void onClick() {
    }

    @Override
    public Object invoke() {
        onClick();
        return E.a;
    }
}
