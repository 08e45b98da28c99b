/*
 * A singleton two-argument function whose typed invoke either renders VcardKt.Vcard with a null
 * first argument and default flags, or calls I() on the composer instead. The skip path is taken
 * only when the bit test on $changed passes and $composer.i() returns true. The Object-typed
 * invoke unboxes its arguments, forwards them to the typed invoke and returns E.a.
 */
package co.renmetor.conversation.richmedia.plugins;

import co.renmetor.conversation.richmedia.VcardKt;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.C1.m;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;
import sdk.pendo.io.fk.u;

/* compiled from: VcardPlugin.kt */
final class ComposableSingletons$VcardPluginKt$1 extends u implements p {
    public static final ComposableSingletons$VcardPluginKt$1 INSTANCE = new ComposableSingletons$VcardPluginKt$1();

    ComposableSingletons$VcardPluginKt$1() {
        super(2);
    }

    public final void invoke(k $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2: $changed 2 gives 2 & 11 = 2, which may skip, while
        // $changed 3 gives 3 & 11 = 3, which always renders.
        if (($changed & 11) != 2 || !$composer.i()) {
            if (m.K()) {
                m.V(-171119754, $changed, -1, "co.renmetor.conversation.richmedia.plugins.ComposableSingletons$VcardPluginKt.lambda-1.<anonymous> (VcardPlugin.kt:72)");
            }
            VcardKt.Vcard(null, $composer, 0, 1);
            // m.U runs only under the same m.K() check that guarded m.V above.
            if (m.K()) {
                m.U();
                return;
            }
            return;
        }
        $composer.I();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A second argument that is not a Number throws ClassCastException.
        invoke((k) composer, ((Number) changed).intValue());
        return E.a;
    }
}
