/*
 * Gives lazy access to the activity's ViewModelStore, reading it again from the activity on each
 * invoke.
 */
package co.renmetor.activity.navigation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda11(private val activity: ComponentActivity) :
  Lambda<ViewModelStore>(0), () -> ViewModelStore {

  override fun invoke(): ViewModelStore = activity.viewModelStore
}
