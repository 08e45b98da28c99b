/*
 * Assigns the supplied ContactWithCallDetailsViewModel.Factory directly to the fragment's
 * viewModelFactory field.
 */
package co.renmetor.calling.components.contactOnCall;

public final class ContactWithCallDetailsFragment_MembersInjector {
    public static void injectViewModelFactory(ContactWithCallDetailsFragment instance, ContactWithCallDetailsViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
