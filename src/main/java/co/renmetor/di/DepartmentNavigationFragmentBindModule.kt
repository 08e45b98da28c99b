/*
 * Binds DepartmentNavigationFragment as the plain Fragment type inside the subgraph that installs
 * this module.
 */
package co.renmetor.di

import co.renmetor.fragment.navigation.DepartmentNavigationFragment

import dagger.Module

@Module
abstract class DepartmentNavigationFragmentBindModule :
    DefaultFragmentBindModule<DepartmentNavigationFragment>()
