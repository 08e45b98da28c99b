/*
 * Empty public final class that declares no fields, constructors or methods.
 */
package com.google.android.gms.internal.mlkit_genai_rewriting;

public final class me_2 {
}
