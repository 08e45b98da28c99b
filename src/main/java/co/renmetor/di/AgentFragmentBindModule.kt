/*
 * Binds AgentFragment as the plain Fragment type inside the subgraph that installs this module.
 */
package co.renmetor.di

import co.renmetor.fragment.pager.AgentFragment

import dagger.Module

@Module
abstract class AgentFragmentBindModule : DefaultFragmentBindModule<AgentFragment>()
