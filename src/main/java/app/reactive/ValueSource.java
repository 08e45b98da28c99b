/*
 * Sources push a Result into a receiver, and collectResult captures that Result through a Border.
 */
package app.reactive;

import observers.Border;

import io.reactivex.f_2;

import functions.Receiver;

import results.Result;

public abstract class ValueSource<T> extends f_2<T> {

    public abstract void emit(Receiver<? super Result> emitter);

    public final Result collectResult() {
        Border emitter = new Border();
        emit(emitter);
        // Read as soon as emit returns, so only what was delivered by then is returned.
        return emitter.result;
    }
}
