package com.alraro.app.di.component;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_AskScientistActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticInquiriesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticInquiryDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticLoginActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticNotificationDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticNotificationsActivity;
import com.alraro.app.di.builder.ActivityBuilder_FinePaymentLocationActivity;
import com.alraro.app.di.builder.ActivityBuilder_ImpoundViolationsActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReleaseImpoundActivity;
import com.alraro.app.di.builder.ActivityBuilder_VolunteerRouteActivity;
import com.alraro.app.ui.askscientist.AskScientistActivity;
import com.alraro.app.ui.askscientist.AskScientistActivity_MembersInjector;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity_MembersInjector;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity_MembersInjector;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity;
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide providers and one factory/subcomponent pair per activity type. The
 * inner classes are non-static, so every subcomponent keeps this component reachable and reads its
 * provider fields when inject runs, not when it is created.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These provider fields are public and assigned outside the inner classes. Each must be set
   * before any subcomponent's inject runs, or the get() call on it throws NullPointerException.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Each factory only checks its argument and builds a fresh subcomponent. Nothing is cached, so
   * every create call returns a new object.
   */
  public final class DiplomaticLoginActivitySubcomponentFactory implements ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent create(
        DiplomaticLoginActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent exists. The
      // constructors below never check again.
      Preconditions.checkNotNull(activity);
      return new DiplomaticLoginActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticNotificationDetailsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent create(
        DiplomaticNotificationDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticNotificationDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops its argument and the class keeps no state. Members go only to the
   * instance later passed to inject, which need not be the one given to create.
   */
  public final class DiplomaticNotificationsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent {
    public DiplomaticNotificationsActivitySubcomponentImpl(
        DiplomaticNotificationsActivity activity) {}

    @Override
    public void inject(DiplomaticNotificationsActivity activity) {
      injectDiplomaticNotificationsActivity(activity);
    }

    /**
     * Base-class members are set first, then the members declared on the activity type. A field
     * assigned in both places would end up with the later value.
     */
    private DiplomaticNotificationsActivity injectDiplomaticNotificationsActivity(
        DiplomaticNotificationsActivity instance) {
      // Each call reaches back into the enclosing component. dpViewModelFactoryOf is called again
      // for the subclass field, so the two fields hold the same object only if that helper returns
      // a shared one.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Each injection asks the provider again. Whether activities share one instance depends on
      // how the provider is bound, not on this code.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticNotificationsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The return value is ignored by inject. It exists so the steps can be chained or reused.
      return instance;
    }
  }

  public final class DiplomaticNotificationsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent create(
        DiplomaticNotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticNotificationsActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticInquiryDetailsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent {
    public DiplomaticInquiryDetailsActivitySubcomponentImpl(
        DiplomaticInquiryDetailsActivity activity) {}

    @Override
    public void inject(DiplomaticInquiryDetailsActivity activity) {
      injectDiplomaticInquiryDetailsActivity(activity);
    }

    /**
     * Injected like the other activity types, plus a BitmapUtils taken from its own provider after
     * the view model factory is set.
     */
    private DiplomaticInquiryDetailsActivity injectDiplomaticInquiryDetailsActivity(
        DiplomaticInquiryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticInquiryDetailsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // A null bitmapUtilsProvider fails only here, so the other Diplomatic types still inject
      // without it.
      DiplomaticInquiryDetailsActivity_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }
  }

  public final class DiplomaticInquiryDetailsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent create(
        DiplomaticInquiryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticInquiryDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticInquiriesActivitySubcomponentImpl implements ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent {
    public DiplomaticInquiriesActivitySubcomponentImpl(DiplomaticInquiriesActivity activity) {}

    @Override
    public void inject(DiplomaticInquiriesActivity activity) {
      injectDiplomaticInquiriesActivity(activity);
    }

    private DiplomaticInquiriesActivity injectDiplomaticInquiriesActivity(
        DiplomaticInquiriesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticInquiriesActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class DiplomaticInquiriesActivitySubcomponentFactory implements ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent create(
        DiplomaticInquiriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticInquiriesActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticLoginActivitySubcomponentImpl implements ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent {
    public DiplomaticLoginActivitySubcomponentImpl(DiplomaticLoginActivity activity) {}

    @Override
    public void inject(DiplomaticLoginActivity activity) {
      injectDiplomaticLoginActivity(activity);
    }

    /**
     * This type also takes the preferences helper in a field of its own, alongside the base field
     * set above.
     */
    private DiplomaticLoginActivity injectDiplomaticLoginActivity(
        DiplomaticLoginActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticLoginActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // A second, separate appPreferencesHelperOf call. Both fields refer to one object only if
      // that helper returns a shared instance.
      DiplomaticLoginActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  /**
   * Implements the subcomponent declared by ActivityBuilder_ImpoundViolationsActivity. The builder
   * and activity names differ, so search by the activity type when tracing bindings.
   */
  public final class FinePaymentImpoundViolationsActivitySubcomponentImpl implements ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent {
    public FinePaymentImpoundViolationsActivitySubcomponentImpl(
        FinePaymentImpoundViolationsActivity activity) {}

    @Override
    public void inject(FinePaymentImpoundViolationsActivity activity) {
      injectFinePaymentImpoundViolationsActivity(activity);
    }

    private FinePaymentImpoundViolationsActivity injectFinePaymentImpoundViolationsActivity(
        FinePaymentImpoundViolationsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentImpoundViolationsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class FinePaymentImpoundViolationsActivitySubcomponentFactory implements ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent create(
        FinePaymentImpoundViolationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentImpoundViolationsActivitySubcomponentImpl(activity);
    }
  }

  public final class ReleaseImpoundActivitySubcomponentImpl implements ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent {
    public ReleaseImpoundActivitySubcomponentImpl(ReleaseImpoundActivity activity) {}

    @Override
    public void inject(ReleaseImpoundActivity activity) {
      injectReleaseImpoundActivity(activity);
    }

    /**
     * Sets only the view model factory and the request object. No BaseActivity_MembersInjector
     * call runs for this type, so any member not set here keeps whatever value the activity gives
     * it.
     */
    private ReleaseImpoundActivity injectReleaseImpoundActivity(ReleaseImpoundActivity instance) {
      // The view model factory is set before the request object. The two calls are independent, so
      // swapping them changes nothing seen here.
      ReleaseImpoundActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      ReleaseImpoundActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class ReleaseImpoundActivitySubcomponentFactory implements ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent create(
        ReleaseImpoundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReleaseImpoundActivitySubcomponentImpl(activity);
    }
  }

  public final class FinePaymentLocationActivitySubcomponentImpl implements ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent {
    public FinePaymentLocationActivitySubcomponentImpl(FinePaymentLocationActivity activity) {}

    @Override
    public void inject(FinePaymentLocationActivity activity) {
      injectFinePaymentLocationActivity(activity);
    }

    /**
     * Same sequence as the other activity types: five base-class members, then this type's view
     * model factory.
     */
    private FinePaymentLocationActivity injectFinePaymentLocationActivity(
        FinePaymentLocationActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentLocationActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class FinePaymentLocationActivitySubcomponentFactory implements ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent create(
        FinePaymentLocationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentLocationActivitySubcomponentImpl(activity);
    }
  }

  public final class VolunteerRouteActivitySubcomponentImpl implements ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent {
    public VolunteerRouteActivitySubcomponentImpl(VolunteerRouteActivity activity) {}

    @Override
    public void inject(VolunteerRouteActivity activity) {
      injectVolunteerRouteActivity(activity);
    }

    /**
     * Base-class members come first, then the view model factory and DeviceUtils. A null
     * deviceUtilsProvider fails only when this type is injected.
     */
    private VolunteerRouteActivity injectVolunteerRouteActivity(VolunteerRouteActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      VolunteerRouteActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VolunteerRouteActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }
  }

  public final class VolunteerRouteActivitySubcomponentFactory implements ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent create(
        VolunteerRouteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VolunteerRouteActivitySubcomponentImpl(activity);
    }
  }

  public final class AskScientistActivitySubcomponentImpl implements ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent {
    public AskScientistActivitySubcomponentImpl(AskScientistActivity activity) {}

    @Override
    public void inject(AskScientistActivity activity) {
      injectAskScientistActivity(activity);
    }

    /**
     * This type's view model factory setter is named injectViewModelFactory, not
     * injectViewModelProviderFactory. A rename on either side has to match.
     */
    private AskScientistActivity injectAskScientistActivity(AskScientistActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      AskScientistActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The LanguageUtils value comes from providesLanguageUtilsProvider. It is read on every
      // injection, so that field must be set before the first AskScientistActivity is injected.
      AskScientistActivity_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      return instance;
    }
  }
}
