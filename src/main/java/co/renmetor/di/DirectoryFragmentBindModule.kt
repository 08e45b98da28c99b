/*
 * Binds DirectoryFragment as the plain Fragment type inside the subgraph that installs this
 * module.
 */
package co.renmetor.di

import co.renmetor.directory.DirectoryFragment

import dagger.Module

@Module
abstract class DirectoryFragmentBindModule : DefaultFragmentBindModule<DirectoryFragment>()
