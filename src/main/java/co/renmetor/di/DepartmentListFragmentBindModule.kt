/*
 * Binds DepartmentListFragment as the plain Fragment type inside the subgraph that installs this
 * module.
 */
package co.renmetor.di

import co.renmetor.fragment.pager.DepartmentListFragment

import dagger.Module

@Module
abstract class DepartmentListFragmentBindModule :
    DefaultFragmentBindModule<DepartmentListFragment>()
