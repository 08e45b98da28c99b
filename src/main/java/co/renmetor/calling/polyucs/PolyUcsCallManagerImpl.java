/*
 * Implements the PolyUcsCallManager interface with a class that holds no fields, so every instance
 * behaves the same and creating many costs nothing beyond the object. The methods that take a
 * Continuation return their answer directly instead of suspending, so a caller resumes at once.
 */
package co.renmetor.calling.polyucs;

import com.garbeno.polyucs.calling.PolyUcsCallManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Nothing here touches a call: control methods have empty bodies, and the setters ignore their
 * argument and return Unit.
 */
public final class PolyUcsCallManagerImpl implements PolyUcsCallManager {
    @Override
    public Object isCallActive(Continuation<? super Boolean> $completion) {
        // Ignores the continuation and always answers with Boxing.boxBoolean(false).
        return Boxing.boxBoolean(false);
    }

    @Override
    public void startCall() {
    }

    @Override
    public void endCall() {
    }

    @Override
    public SharedFlow<Unit> getCallState() {
        // Each call builds a new MutableSharedFlow with no replay and no extra buffer, and nothing
        // emits into it, so a collector waits forever and two calls return different flows.
        return FlowKt.asSharedFlow(SharedFlowKt.<Unit>MutableSharedFlow(0, 0, BufferOverflow.SUSPEND));
    }

    @Override
    public Object setMuted(boolean muted, Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public void hold() {
    }

    @Override
    public Object setOnHold(boolean onHold, Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }

    @Override
    public void resume() {
    }

    @Override
    public Object setSpeaker(boolean speakerOn, Continuation<? super Unit> $completion) {
        return Unit.INSTANCE;
    }
}
