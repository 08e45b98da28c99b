/*
 * Static setter that stores a GroupedMembersSheetViewModel.Factory, a type resolved in this
 * package without an import, in the fragment's viewModelFactory field.
 */
package co.renmetor.conversation.presentation.view;

public final class GroupedMembersSheetDialogFragment_MembersInjector {
  public static void setGroupedMembersSheetViewModelFactory(
      GroupedMembersSheetDialogFragment instance,
      GroupedMembersSheetViewModel.Factory groupedMembersSheetViewModelFactory) {
    instance.viewModelFactory = groupedMembersSheetViewModelFactory;
  }
}
