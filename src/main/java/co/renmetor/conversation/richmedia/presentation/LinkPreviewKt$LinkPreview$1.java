/*
 * A single shared function object that LinkPreview passes along with its modifier. Calling it with
 * a y receiver calls w.a on that receiver with true, and the untyped invoke casts its argument,
 * delegates and returns E.a.
 */
package co.renmetor.conversation.richmedia.presentation;

import sdk.pendo.io.N2.w;
import sdk.pendo.io.N2.y;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.l;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.fk.u;

final class LinkPreviewKt$LinkPreview$1 extends u implements l {
    public static final LinkPreviewKt$LinkPreview$1 INSTANCE = new LinkPreviewKt$LinkPreview$1();

    LinkPreviewKt$LinkPreview$1() {
        super(1);
    }

    public final void invoke(y $this$semantics) {
        s.h($this$semantics, "$this$semantics");
        w.a($this$semantics, true);
    }

    @Override
    public Object invoke(Object receiver) {
        invoke((y) receiver);
        return E.a;
    }
}
