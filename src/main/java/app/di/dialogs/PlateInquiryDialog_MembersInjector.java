/*
 * Dagger members injector for PlateInquiryDialog. injectMembers first gives a DataRepository to
 * the base-class injector, then assigns a SuggestionsManager to the dialog's own field. Both
 * providers are asked for a value on every call, so their scoping decides whether instances are
 * shared. create and the constructor take the same two providers in the same order.
 */
package app.di.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import base.BaseDialogFragment_MembersInjector;

import com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog;
import com.alraro.app.utils.SuggestionsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import repository.DataRepository;

@DaggerGenerated
@QualifierMetadata
public final class PlateInquiryDialog_MembersInjector implements MembersInjector<PlateInquiryDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public PlateInquiryDialog_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  public static MembersInjector<PlateInquiryDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new PlateInquiryDialog_MembersInjector(dataRepositoryProvider, suggestionsManagerProvider);
  }

  @Override
  public void injectMembers(PlateInquiryDialog instance) {
    BaseDialogFragment_MembersInjector.injectFragment(instance, dataRepositoryProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
  }

  /**
   * Static and writes the field directly across packages, so suggestionsManager must be public on
   * the dialog for this to compile.
   */
  @InjectedFieldSignature("com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog.suggestionsManager")
  public static void injectSuggestionsManager(PlateInquiryDialog instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }
}
