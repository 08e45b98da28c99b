/*
 * Binds DepartmentDetailsFragment as the plain Fragment type inside the subgraph that installs
 * this module.
 */
package co.renmetor.di

import co.renmetor.fragment.DepartmentDetailsFragment

import dagger.Module

@Module
abstract class DepartmentDetailsFragmentBindModule :
    DefaultFragmentBindModule<DepartmentDetailsFragment>()
