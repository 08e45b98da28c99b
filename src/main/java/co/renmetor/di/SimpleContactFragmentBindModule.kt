/*
 * Installs the inherited DefaultFragmentBindModule bindings, specialised to SimpleContactFragment.
 */
package co.renmetor.di

import co.renmetor.fragment.pager.SimpleContactFragment
import dagger.Module

@Module
abstract class SimpleContactFragmentBindModule : DefaultFragmentBindModule<SimpleContactFragment>()
