/*
 * Keeps six function values of type (l_2, Int) -> Unit in public fields, each built once by
 * q0.c_2.c from its own integer key, false and a body. Every body runs its work unless the changed
 * mask passes the skip test and composer.i() returns true, in which case it calls composer.I()
 * instead. Around the work, o_2.T and o_2.S each run only when their own o_2.K() check returns
 * true. lambda2 matches lambda4 and lambda3 matches lambda5 except for key and label.
 */
package com.garbeno.common.contact

import W.l0_2
import W.y1_2
import X.b_2
import Z.c_2
import Z.e_2
import i0.l_2
import i0.o_2

public object `ComposableSingletons$ContactRowKt` {
  /**
   * The body of lambda1 does no work between the o_2.T and o_2.S calls, so running it has no
   * effect beyond those calls or composer.I() on the skip path.
   */
  @JvmField
  public var lambda1: (l_2, Int) -> Unit = q0.c_2.c(72084724, false, fun(composer: l_2, changed: Int) {
      // Skip when the arguments are unchanged and the composer allows skipping
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(72084724, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-1.<anonymous> (ContactRow.kt:28)");
         }
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda2: (l_2, Int) -> Unit = q0.c_2.c(-1741430366, false, fun(composer: l_2, changed: Int) {
      // Worked mask: changed = 6 gives 6 and 0xb = 2, so the body is skipped when composer.i() is
      // true; changed = 3 gives 3, which is not 2, so the body runs whatever composer.i() returns.
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-1741430366, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-2.<anonymous> (ContactRow.kt:144)");
         }
         y1_2.b("Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda3: (l_2, Int) -> Unit = q0.c_2.c(-1138757891, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-1138757891, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-3.<anonymous> (ContactRow.kt:150)");
         }
         l0_2.b(c_2.a(b_2.a.a()), null, null, 0L, composer, 48, 12);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda4: (l_2, Int) -> Unit = q0.c_2.c(-1345283371, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-1345283371, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-4.<anonymous> (ContactRow.kt:166)");
         }
         y1_2.b("Header", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda5: (l_2, Int) -> Unit = q0.c_2.c(-991259277, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(-991259277, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-5.<anonymous> (ContactRow.kt:172)");
         }
         l0_2.b(c_2.a(b_2.a.a()), null, null, 0L, composer, 48, 12);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;
  @JvmField
  public var lambda6: (l_2, Int) -> Unit = q0.c_2.c(694640658, false, fun(composer: l_2, changed: Int) {
      if ((changed and 0xb) != 2 || !composer.i()) {
         if (o_2.K()) {
            o_2.T(694640658, changed, -1, "com.garbeno.common.contact.ComposableSingletons\$ContactRowKt.lambda-6.<anonymous> (ContactRow.kt:181)");
         }
         // Same call as lambda3 and lambda5, except that the first argument comes from e_2.a
         // rather than c_2.a.
         l0_2.b(e_2.a(b_2.a.a()), null, null, 0L, composer, 48, 12);
         if (o_2.K()) {
            o_2.S();
         }
      } else {
         composer.I();
      }
   }) as (l_2, Int) -> Unit;

   public fun getLambda1(): (l_2, Int) -> Unit {
      return lambda1;
   }
}
