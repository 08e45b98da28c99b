/*
 * Holds one shared function value, made by passing the key -171119754 (the same key given to m.V
 * in the wrapped invoke), false and the singleton above to c.c, and exposes it through a getter.
 */
package co.renmetor.conversation.richmedia.plugins;

import sdk.pendo.io.C1.k;
import sdk.pendo.io.J1.c;
import sdk.pendo.io.Qj.E;
import sdk.pendo.io.ek.p;

public final class ComposableSingletons$VcardPluginKt {
    public static final ComposableSingletons$VcardPluginKt INSTANCE = new ComposableSingletons$VcardPluginKt();
    public static p<k, Integer, E> vcardPluginLambda = (p<k, Integer, E>) (p) c.c(-171119754, false, ComposableSingletons$VcardPluginKt$1.INSTANCE);

    public final p<k, Integer, E> getVcardPluginLambda() {
        return vcardPluginLambda;
    }
}
