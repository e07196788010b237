package ae.telvetro.happiness;

import app.endpoints.ServicesAdapterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import repository.DataRepository;

/**
 * Fills the injected fields of HappinessRatingDialog, the inherited dataRepository included.
 */
@DaggerGenerated
@QualifierMetadata
public final class HappinessRatingDialog_MembersInjector implements MembersInjector<HappinessRatingDialog> {
  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public HappinessRatingDialog_MembersInjector(Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
  }

  public static MembersInjector<HappinessRatingDialog> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider) {
    return new HappinessRatingDialog_MembersInjector(dataRepositoryProvider, dpRequestFactoryProvider);
  }

  @Override
  public void injectMembers(HappinessRatingDialog instance) {
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseDialogFragment.dataRepository")
  public static void injectDataRepository(HappinessRatingDialog instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  @InjectedFieldSignature("ae.telvetro.happiness.HappinessRatingDialog.dpRequestFactory")
  public static void injectDpRequestFactory(HappinessRatingDialog instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }
}
