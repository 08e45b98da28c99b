/*
 * Wraps UserBindingModule so that components install it by including this module.
 */
package co.renmetor.calling.di

import dagger.Module

@Module(
    includes = [
        UserBindingModule::class
    ]
)
class UserModule
