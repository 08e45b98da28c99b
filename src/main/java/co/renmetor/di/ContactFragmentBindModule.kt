/*
 * Binds ContactFragment as the plain Fragment type inside the subgraph that installs this module.
 */
package co.renmetor.di

import co.renmetor.fragment.pager.ContactFragment

import dagger.Module

@Module
abstract class ContactFragmentBindModule : DefaultFragmentBindModule<ContactFragment>()
