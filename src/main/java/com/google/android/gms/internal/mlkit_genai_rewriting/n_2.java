/*
 * Self-typed abstract base with a builder type; zza starts at 0.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

public abstract class n_2<MessageType extends n_2<MessageType, BuilderType>, BuilderType extends m_2<MessageType, BuilderType>> implements y0_2 {
    protected int zza = 0;
}
