/*
 * Binds CallCenterNavigationFragment as Fragment for its injector's subgraph, reusing the generic
 * binding from DefaultFragmentBindModule.
 */
package co.renmetor.di

import co.renmetor.fragment.navigation.CallCenterNavigationFragment

import dagger.Module

@Module
abstract class CallCenterNavigationFragmentBindModule :
    DefaultFragmentBindModule<CallCenterNavigationFragment>()
