package com.garbeno.common.reactionpicker.datastore;

import android.content.Context;

import sdk.pendo.io.A5.a;
import sdk.pendo.io.B5.d;
import sdk.pendo.io.X4.e;
import sdk.pendo.io.fk.E;
import sdk.pendo.io.fk.N;
import sdk.pendo.io.fk.s;
import sdk.pendo.io.ik.b;
import sdk.pendo.io.mk.l;

public final class ReactionsDataStoreKt {
    private static final b reactionsDataStoreDelegate = a.b("reactions", null, null, null, 14, null);

    /**
     * Holds a single property; the index 0 used in getReactionsDataStore must stay in step with
     * this array.
     */
    static final l<Object>[] reactionsDataStoreProperties = {N.h(new E(ReactionsDataStoreKt.class, "reactionsDataStore", "getReactionsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    /**
     * Every call reads through the one static delegate created with the name "reactions", using
     * the property at index 0.
     */
    public static final e<d> getReactionsDataStore(Context context) {
        s.h(context, "<this>");
        return (e) reactionsDataStoreDelegate.a(context, reactionsDataStoreProperties[0]);
    }
}
