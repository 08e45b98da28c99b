package co.renmetor.calling.polyucs;

import com.garbeno.polyucs.calling.PolyUcsCallManager;

import sdk.pendo.io.Qj.E;
import sdk.pendo.io.Vj.d;
import sdk.pendo.io.Xj.b;
import sdk.pendo.io.zk.C;
import sdk.pendo.io.zk.i;

/**
 * Nothing here touches a call: control methods have empty bodies, and the setters ignore their
 * argument and return E.a.
 */
public final class PolyUcsCallManagerImpl implements PolyUcsCallManager {
    @Override
    public Object isCallActive(d<? super Boolean> $completion) {
        // Ignores the continuation and always answers with b.a(false).
        return b.a(false);
    }

    @Override
    public void startCall() {
    }

    @Override
    public void endCall() {
    }

    @Override
    public C<E> getCallState() {
        return i.c(sdk.pendo.io.zk.E.b(0, 0, null, 7, null));
    }

    @Override
    public Object setMuted(boolean muted, d<? super E> $completion) {
        return E.a;
    }

    @Override
    public void hold() {
    }

    @Override
    public Object setOnHold(boolean onHold, d<? super E> $completion) {
        return E.a;
    }

    @Override
    public void resume() {
    }

    @Override
    public Object setSpeaker(boolean speakerOn, d<? super E> $completion) {
        return E.a;
    }
}
