/*
 * Declares an interface extending a_2 for PowerManagerMonitorInitializer, with a nested Factory
 * extending a_2.a_3 for the same type.
 */
package co.renmetor.power;

import dagger.android.a_2;

public interface PowerManagerMonitorModule_ContributesPowerManagerMonitorInitializer$PowerManagerMonitorInitializerSubcomponent extends a_2<PowerManagerMonitorInitializer> {
  interface Factory extends a_2.a_3<PowerManagerMonitorInitializer> {}
}
