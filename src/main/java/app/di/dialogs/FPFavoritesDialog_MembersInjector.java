/*
 * Dagger members injector for FPFavoritesDialog. injectMembers first passes a DataRepository to
 * the base-class injector, then assigns a UserManager to the dialog's appInstance field. Both
 * values are fetched from their providers on every injectMembers call. Whether dialogs share the
 * same objects therefore depends on how those providers are scoped.
 */
package app.di.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import base.BaseDialogFragment_MembersInjector;

import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog;

import com.alraro.app.UserManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import repository.DataRepository;

@DaggerGenerated
@QualifierMetadata
public final class FPFavoritesDialog_MembersInjector implements MembersInjector<FPFavoritesDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appInstanceProvider;

  public FPFavoritesDialog_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appInstanceProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appInstanceProvider = appInstanceProvider;
  }

  public static MembersInjector<FPFavoritesDialog> create(
      Provider<DataRepository> dataRepositoryProvider, Provider<UserManager> appInstanceProvider) {
    return new FPFavoritesDialog_MembersInjector(dataRepositoryProvider, appInstanceProvider);
  }

  @Override
  public void injectMembers(FPFavoritesDialog instance) {
    BaseDialogFragment_MembersInjector.injectFragment(instance, dataRepositoryProvider.get());
    injectAppInstance(instance, appInstanceProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance. It writes the field directly
   * from another package, so appInstance must be public for this to compile.
   */
  @InjectedFieldSignature("com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog.appInstance")
  public static void injectAppInstance(FPFavoritesDialog instance, UserManager appInstance) {
    instance.appInstance = appInstance;
  }
}
