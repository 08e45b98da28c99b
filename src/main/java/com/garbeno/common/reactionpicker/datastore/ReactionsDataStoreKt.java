/*
 * Gives each Context the Preferences DataStore backed by the file named reactions, through a
 * preferencesDataStore delegate held in a static field and read by getReactionsDataStore.
 */
package com.garbeno.common.reactionpicker.datastore;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ReactionsDataStoreKt {
    // preferencesDataStore's defaults, written out (Java can't call its $default): no corruption
    // handler, no migrations, and a scope on the IO dispatcher with a supervisor job.
    private static final ReadOnlyProperty<Context, DataStore<Preferences>> reactionsDataStoreDelegate =
            PreferenceDataStoreDelegateKt.preferencesDataStore("reactions", null, context -> CollectionsKt.emptyList(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));

    /**
     * Property metadata passed to the delegate's getValue; getReactionsDataStore always uses entry
     * 0.
     */
    static final KProperty<?>[] reactionsDataStoreProperties = {Reflection.property1(new PropertyReference1Impl(ReactionsDataStoreKt.class, "reactionsDataStore", "getReactionsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1))};

    /**
     * Rejects a null context, then asks the delegate, which creates the DataStore on its first
     * call and returns that same instance afterwards; keeping the delegate static is what keeps
     * one instance per file.
     */
    public static final DataStore<Preferences> getReactionsDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return reactionsDataStoreDelegate.getValue(context, reactionsDataStoreProperties[0]);
    }
}
