/*
 * Lazily supplies view-model creation extras, taking them from the given producer when one exists
 * and otherwise from the activity's defaults.
 */
package co.renmetor.activity.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda6(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : Lambda<CreationExtras>(0), () -> CreationExtras {

  /**
   * The producer runs on every invoke; the default extras are used only when no producer was
   * passed.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
