/*
 * Installs the inherited DefaultFragmentBindModule bindings, specialised to ParkedFragment.
 */
package co.renmetor.di

import co.renmetor.fragment.pager.ParkedFragment
import dagger.Module

@Module
abstract class ParkedFragmentBindModule : DefaultFragmentBindModule<ParkedFragment>()
