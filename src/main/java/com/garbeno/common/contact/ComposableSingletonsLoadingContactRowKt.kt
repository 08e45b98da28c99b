/*
 * Keeps two function values of type (l_2, Int) -> Unit, created once by c_2.c (imported here from
 * q0) with fixed keys and false; each body runs unless changed and 0xb equals 2 while composer.i()
 * returns true, and otherwise calls composer.I(). lambda1 calls EmptyContactIcon with null, 0 and
 * 1; lambda2 makes the same y1_2.b call as the contact row singletons' lambda2, except for its
 * first argument.
 */
package com.garbeno.common.contact

import W.y1_2
import com.garbeno.common.contact.icon.EmptyContactIcon
import i0.l_2
import i0.o_2
import q0.c_2

public object `ComposableSingletons$LoadingContactRowKt` {
  @JvmField
  public var lambda1: (l_2, Int) -> Unit = c_2.c(288072048, false, fun(composer: l_2, changed: Int) {
      // Skip when the arguments are unchanged and the composer allows skipping
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(288072048, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$LoadingContactRowKt.lambda-1.<anonymous> (LoadingContactRow.kt:64)");
         }
         EmptyContactIcon(null, composer, 0, 1);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda2: (l_2, Int) -> Unit = c_2.c(-1186718546, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-1186718546, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$LoadingContactRowKt.lambda-2.<anonymous> (LoadingContactRow.kt:126)");
         }
         y1_2.b("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;

   /**
    * lambda2 has no getter and is read through its public field.
    */
   public fun getLambda1(): (l_2, Int) -> Unit {
      return lambda1;
   }
}
