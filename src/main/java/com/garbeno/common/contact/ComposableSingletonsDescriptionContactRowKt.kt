/*
 * Keeps two function values of type (l_2, Int) -> Unit, built once by q0.c_2.c with fixed keys and
 * false; each body runs unless changed and 0xb equals 2 while composer.i() is true, and otherwise
 * calls composer.I(). lambda1 does nothing besides its o_2 calls; lambda2 passes c_2.a(b_2.a.a())
 * to l0_2.b with 48 and 12.
 */
package com.garbeno.common.contact

import W.l0_2
import X.b_2
import Z.c_2
import i0.l_2
import i0.o_2

public object `ComposableSingletons$DescriptionContactRowKt` {
  @JvmField
  public var lambda1: (l_2, Int) -> Unit = q0.c_2.c(363104829, false, fun(composer: l_2, changed: Int) {
      // Skip when the arguments are unchanged and the composer allows skipping
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(363104829, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$DescriptionContactRowKt.lambda-1.<anonymous> (DescriptionContactRow.kt:28)");
         }
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda2: (l_2, Int) -> Unit = q0.c_2.c(-2020860851, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-2020860851, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$DescriptionContactRowKt.lambda-2.<anonymous> (DescriptionContactRow.kt:56)");
         }
         l0_2.b(c_2.a(b_2.a.a()), null, null, 0L, composer, 48, 12);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;

   /**
    * Only lambda1 has a getter; lambda2 is read through its public field.
    */
   public fun getLambda1(): (l_2, Int) -> Unit {
      return lambda1;
   }
}
