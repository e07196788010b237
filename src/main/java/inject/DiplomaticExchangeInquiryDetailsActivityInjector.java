/*
 * Dagger members injector that fills the injectable fields of a
 * DiplomaticExchangeInquiryDetailsActivity from six providers. The constructor or the static
 * create factory captures the providers once. Each injectMembers call then pulls one value from
 * every provider. It passes the five common fields to ActivityMembersInjector and writes
 * bitmapUtils itself through injectBitmapUtils.
 */
package inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import com.alraro.app.UserManager;
import com.alraro.app.customviews.activities.DiplomaticExchangeInquiryDetailsActivity;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.NavigationManager;

import repository.DataRepository;

import app.endpoints.ServicesAdapterFactory;

import base.ActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class DiplomaticExchangeInquiryDetailsActivityInjector implements MembersInjector<DiplomaticExchangeInquiryDetailsActivity> {
  /**
   * The fields hold providers rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<UserManager> appUserInstanceProvider;

  public final Provider<ServicesAdapterFactory> dpRequestFactoryProvider;

  public final Provider<NavigationManager> navigationManagerProvider;

  public final Provider<BitmapUtils> bitmapUtilsProvider;

  /**
   * Stores the six providers as given, without null checks, so a null provider fails only later,
   * when injectMembers calls get on it.
   */
  public DiplomaticExchangeInquiryDetailsActivityInjector(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appUserInstanceProvider = appUserInstanceProvider;
    this.dpRequestFactoryProvider = dpRequestFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.bitmapUtilsProvider = bitmapUtilsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it as the
   * MembersInjector interface. The parameter order is identical to the constructor's.
   */
  public static MembersInjector<DiplomaticExchangeInquiryDetailsActivity> create(
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserManager> appUserInstanceProvider,
      Provider<ServicesAdapterFactory> dpRequestFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<BitmapUtils> bitmapUtilsProvider) {
    return new DiplomaticExchangeInquiryDetailsActivityInjector(activityDetectionUtilsProvider, dataRepositoryProvider, appUserInstanceProvider, dpRequestFactoryProvider, navigationManagerProvider, bitmapUtilsProvider);
  }

  /**
   * Injects in a fixed order: the five common fields first, then the activity's own field. Each
   * call asks every provider afresh, so whether instances are shared depends on the provider's
   * scope. If a get throws, the injections before it have already been applied.
   */
  @Override
  public void injectMembers(DiplomaticExchangeInquiryDetailsActivity instance) {
    ActivityMembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    ActivityMembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    ActivityMembersInjector.injectAppUserInstance(instance, appUserInstanceProvider.get());
    ActivityMembersInjector.injectDpRequestFactory(instance, dpRequestFactoryProvider.get());
    ActivityMembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectBitmapUtils(instance, bitmapUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so bitmapUtils must be reachable from this package. The annotation
   * names the target field, and a null instance throws NullPointerException here.
   */
  @InjectedFieldSignature("com.alraro.app.customviews.activities.DiplomaticExchangeInquiryDetailsActivity.bitmapUtils")
  public static void injectBitmapUtils(DiplomaticExchangeInquiryDetailsActivity instance,
      BitmapUtils bitmapUtils) {
    instance.bitmapUtils = bitmapUtils;
  }
}
