package com.alraro.app.di.component;

import android.app.Application;
import android.content.Context;

import com.alraro.app.AppInstance;
import com.alraro.app.AlraRo;
import com.alraro.app.AlraRo_MembersInjector;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionIntentService;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionService;
import com.alraro.app.di.builder.ServiceBuilder_VolunteerLogService;
import com.alraro.app.di.module.AppModule_ActivityDetectionUtilsFactory;
import com.alraro.app.di.module.AppModule_BitmapUtilsFactory;
import com.alraro.app.di.module.AppModule_DriveModeAPIHelperFactory;
import com.alraro.app.di.module.AppModule_NatNavUtilsFactory;
import com.alraro.app.service.VolunteerLogService;
import com.alraro.app.service.VolunteerLogService_MembersInjector;
import com.alraro.app.ui.amna.AMNAViewModel;
import com.alraro.app.ui.amna.AMNAViewModel_Factory;
import com.alraro.app.ui.amna.AMNAViewModel_MembersInjector;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.camera.CameraViewModel;
import com.alraro.app.ui.camera.CameraViewModel_Factory;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService_MembersInjector;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel_Factory;
import com.alraro.app.ui.finepayment.FinePaymentViewModel;
import com.alraro.app.ui.finepayment.FinePaymentViewModel_Factory;
import com.alraro.app.ui.help.feedback.FeedbackViewModel;
import com.alraro.app.ui.help.feedback.FeedbackViewModel_Factory;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel_Factory;
import com.alraro.app.ui.main.MainViewModel;
import com.alraro.app.ui.main.MainViewModel_Factory;
import com.alraro.app.ui.main.tabs.home.HomeViewModel;
import com.alraro.app.ui.main.tabs.home.HomeViewModel_Factory;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel_Factory;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel_Factory;
import com.alraro.app.ui.main.tabs.services.ServiceViewModel;
import com.alraro.app.ui.main.tabs.services.ServiceViewModel_Factory;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel_Factory;
import com.alraro.app.ui.mymap.ar.ARMapViewModel;
import com.alraro.app.ui.mymap.ar.ARMapViewModel_Factory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel_Factory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel_Factory;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel_Factory;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel_Factory;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel_Factory;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel_Factory;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel_MembersInjector;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel_Factory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel_Factory;
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel;
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel_Factory;
import com.alraro.app.ui.psmode.PSModeViewModel;
import com.alraro.app.ui.psmode.PSModeViewModel_Factory;
import com.alraro.app.ui.reportaccident.RAViewModel;
import com.alraro.app.ui.reportaccident.RAViewModel_Factory;
import com.alraro.app.ui.reportaccident.RAViewModel_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel_Factory;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel_MembersInjector;
import com.alraro.app.ui.sos.SOSViewModel;
import com.alraro.app.ui.sos.SOSViewModel_Factory;
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel;
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel_Factory;
import com.alraro.app.ui.splash.SplashViewModel;
import com.alraro.app.ui.splash.SplashViewModel_Factory;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel_Factory;
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel;
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel_Factory;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NatNavUtils;
import com.alraro.app.utils.ResourceUtils;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph as a set of providers, one field per binding. View model
 * and service objects are built on demand from these providers, not when the component is created.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These fields are null until initialization assigns them. A factory built from a field before
   * that field is assigned captures null, so assignment order matters wherever one provider is
   * built from another.
   */
  public Provider<Context> provideContextProvider;

  public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DPRequest> dpRequestProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  public Provider<AMNAViewModel> aMNAViewModelProvider;

  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<DriveModeAPIHelper> driveModeAPIHelperProvider;

  public Provider<NatNavUtils> natNavUtilsProvider;

  public Provider<CameraViewModel> cameraViewModelProvider;

  public Provider<DriveModeViewModel> driveModeViewModelProvider;

  public Provider<FeedbackViewModel> feedbackViewModelProvider;

  public Provider<FinePaymentViewModel> finePaymentViewModelProvider;

  public Provider<HTMLViewModel> hTMLViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<IMViewModel> iMViewModelProvider;

  public Provider<InfoProcedureViewModel> infoProcedureViewModelProvider;

  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<MyMapSearchViewModel> myMapSearchViewModelProvider;

  public Provider<MyMapViewModel> myMapViewModelProvider;

  public Provider<PSModeViewModel> pSModeViewModelProvider;

  public Provider<RAViewModel> rAViewModelProvider;

  public Provider<RBCTransactionsViewModel> rBCTransactionsViewModelProvider;

  public Provider<SpecailNeedViewModel> specailNeedViewModelProvider;

  public Provider<SOSViewModel> sOSViewModelProvider;

  public Provider<SPSAttachmentViewModel> sPSAttachmentViewModelProvider;

  public Provider<SmartCameraViewModel> smartCameraViewModelProvider;

  public Provider<ServiceViewModel> serviceViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<SocialMediaViewModel> socialMediaViewModelProvider;

  public Provider<SplashViewModel> splashViewModelProvider;

  public Provider<BelmeTraViewModel> belmeTraViewModelProvider;

  public Provider<RBCViewModel> rBCViewModelProvider;

  public Provider<DiplomaticExchangeServiceViewModel>
      diplomaticExchangeServiceViewModelProvider;

  public Provider<DiplomaticServiceViewModel> diplomaticServiceViewModelProvider;

  public Provider<WhatsNewViewModel> whatsNewViewModelProvider;

  public Provider<AboutUsViewModel> aboutUsViewModelProvider;

  public Provider<ARMapViewModel> aRMapViewModelProvider;

  /**
   * Every provider read here but not assigned here (data manager, request, preferences, resources,
   * device, language, app instance, Gson, location, context) must be assigned before this runs.
   * Java passes the field's current value, so an unassigned field reaches the factory as null. The
   * view model factories are not wrapped in DoubleCheck, so each get() on them builds a fresh view
   * model.
   */
  private void initialize3(final Application application) {
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            providesLanguageUtilsProvider,
            providesAppInstanceProvider,
            resourceUtilsProvider);

    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            providesAppInstanceProvider,
            provideGsonProvider);

    this.myMapViewModelProvider =
        MyMapViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            resourceUtilsProvider,
            deviceUtilsProvider,
            providesLanguageUtilsProvider);

    this.myMapSearchViewModelProvider =
        MyMapSearchViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.aRMapViewModelProvider =
        ARMapViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.serviceViewModelProvider =
        ServiceViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(
            appDataManagerProvider, provideContextProvider, dpRequestProvider);

    this.finePaymentViewModelProvider =
        FinePaymentViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider);

    this.socialMediaViewModelProvider =
        SocialMediaViewModel_Factory.create(
            appDataManagerProvider, providesLanguageUtilsProvider, dpRequestProvider);

    this.hTMLViewModelProvider =
        HTMLViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.rAViewModelProvider =
        RAViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.pSModeViewModelProvider =
        PSModeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            providesAppInstanceProvider,
            appPreferencesHelperProvider);

    // Must stay above the DriveModeViewModel factory, which reads this field. If it moved below,
    // that factory would be created with a null helper provider. The helper is unscoped, so each
    // get() builds a new DriveModeAPIHelper.
    this.driveModeAPIHelperProvider =
        AppModule_DriveModeAPIHelperFactory.create(dpRequestProvider);

    this.driveModeViewModelProvider =
        DriveModeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            driveModeAPIHelperProvider);

    this.rBCViewModelProvider =
        RBCViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.rBCTransactionsViewModelProvider =
        RBCTransactionsViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.whatsNewViewModelProvider =
        WhatsNewViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.aboutUsViewModelProvider =
        AboutUsViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.infoProcedureViewModelProvider =
        InfoProcedureViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    this.sPSAttachmentViewModelProvider =
        SPSAttachmentViewModel_Factory.create(
            provideContextProvider, appDataManagerProvider, dpRequestProvider);

    this.specailNeedViewModelProvider =
        SpecailNeedViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.aMNAViewModelProvider =
        AMNAViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.sOSViewModelProvider =
        SOSViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    this.smartCameraViewModelProvider =
        SmartCameraViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            resourceUtilsProvider);

    this.cameraViewModelProvider = CameraViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.iMViewModelProvider =
        IMViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            providesAppInstanceProvider);

    this.diplomaticServiceViewModelProvider =
        DiplomaticServiceViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    // Wrapped in DoubleCheck so the first get() creates one BitmapUtils and later calls return
    // that same object for the life of this component. It must be assigned before the
    // DiplomaticExchangeServiceViewModel factory below, which takes this field.
    this.bitmapUtilsProvider =
        DoubleCheck.provider(
            AppModule_BitmapUtilsFactory.create(
                provideContextProvider, resourceUtilsProvider, deviceUtilsProvider));

    this.diplomaticExchangeServiceViewModelProvider =
        DiplomaticExchangeServiceViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider,
            bitmapUtilsProvider,
            appPreferencesHelperProvider);

    this.belmeTraViewModelProvider =
        BelmeTraViewModel_Factory.create(
            appDataManagerProvider, providesAppInstanceProvider, dpRequestProvider);

    // Scoped with DoubleCheck, so every ActivityDetectionIntentService injected through this
    // component receives the same ActivityDetectionUtils instance.
    this.activityDetectionUtilsProvider =
        DoubleCheck.provider(
            AppModule_ActivityDetectionUtilsFactory.create(
                provideContextProvider, appPreferencesHelperProvider));

    // Scoped with DoubleCheck. One NatNavUtils per component, built only from the context
    // provider.
    this.natNavUtilsProvider =
        DoubleCheck.provider(AppModule_NatNavUtilsFactory.create(provideContextProvider));
  }

  /**
   * Constructor injection has already run, so this sets fields on the finished object. The base
   * class field and the AMNAViewModel field are filled by two separate getDPRequest() calls.
   * Whether both hold the same object depends on what getDPRequest returns.
   */
  private AMNAViewModel injectAMNAViewModel(AMNAViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    AMNAViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    AMNAViewModel_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
    return instance;
  }

  /**
   * Fills every injected field of the application object. The four dispatching injectors go in
   * first, so activities, fragments, receivers and services can be injected through the
   * application once it is set up. The instance is changed in place and returned unchanged.
   */
  private AlraRo injectAlraRo(AlraRo instance) {
    AlraRo_MembersInjector.injectDispatchingAndroidInjector(instance,
        getDispatchingAndroidInjectorOfActivity());
    AlraRo_MembersInjector.injectDispatchingFragmentInjector(instance,
        getDispatchingAndroidInjectorOfFragment());
    AlraRo_MembersInjector.injectDispatchingBroadcastInjector(instance,
        getDispatchingAndroidInjectorOfBroadcastReceiver());
    AlraRo_MembersInjector.injectDispatchingServiceInjector(instance,
        getDispatchingAndroidInjectorOfService());
    // The field set by injectDummy receives the dispatching injector for RelativeLayout.
    AlraRo_MembersInjector.injectDummy(instance,
        getDispatchingAndroidInjectorOfRelativeLayout());
    AlraRo_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
    AlraRo_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    AlraRo_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper());
    AlraRo_MembersInjector.injectRetrofit(instance, getRetrofit());
    return instance;
  }

  /**
   * Only the base class request field is set. HTMLViewModel gets no members of its own here.
   */
  private HTMLViewModel injectHTMLViewModel(HTMLViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    return instance;
  }

  /**
   * As with AMNAViewModel, the base field and the subclass field are each set by their own
   * getDPRequest() call.
   */
  private RAViewModel injectRAViewModel(RAViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    RAViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    return instance;
  }

  private RBCViewModel injectRBCViewModel(RBCViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    RBCViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    return instance;
  }

  /**
   * Preferences and resources are set after both request fields. The base class field is always
   * written before the subclass fields.
   */
  private SmartCameraViewModel injectSmartCameraViewModel(SmartCameraViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    SmartCameraViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    SmartCameraViewModel_MembersInjector.injectAppPreferencesHelper(instance,
        getAppPreferencesHelper());
    SmartCameraViewModel_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    return instance;
  }

  /**
   * Static accessor that takes the component explicitly, so code holding a component reference can
   * reach its getter.
   */
  public static AMNAViewModel amnaViewModelOf(DaggerMainApplicationComponent component) {
    return component.getAMNAViewModel();
  }

  /**
   * Same pattern as amnaViewModelOf, for the drive mode helper.
   */
  public static DriveModeAPIHelper driveModeAPIHelperOf(DaggerMainApplicationComponent component) {
    return component.getDriveModeAPIHelper();
  }

  /**
   * Entry point used by the application object. The returned instance is ignored because injection
   * changes the passed object directly.
   */
  @Override
  public void inject(AlraRo police) {
    injectAlraRo(police);
  }

  /**
   * Builds one subcomponent per service instance. A null service fails at checkNotNull with a
   * NullPointerException before any subcomponent is made.
   */
  public final class VolunteerLogServiceSubcomponentFactory implements ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent create(
        VolunteerLogService instance) {
      Preconditions.checkNotNull(instance);
      return new VolunteerLogServiceSubcomponentImpl(instance);
    }
  }

  public final class VolunteerLogServiceSubcomponentImpl implements ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent {
    /**
     * The service passed in is not stored. Injection works only on the object given to inject().
     */
    public VolunteerLogServiceSubcomponentImpl(VolunteerLogService instance) {

    }

    @Override
    public void inject(VolunteerLogService volunteerLogService) {
      injectVolunteerLogService(volunteerLogService);
    }

    /**
     * Reaches the outer component through DaggerMainApplicationComponent.this. The request
     * therefore comes from the application-wide graph, not from anything held by this
     * subcomponent.
     */
    private VolunteerLogService injectVolunteerLogService(VolunteerLogService instance) {
      VolunteerLogService_MembersInjector.injectDpRequest(instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  /**
   * Same contract as the volunteer log factory: the service must be non-null, or checkNotNull
   * throws before construction.
   */
  public final class ActivityDetectionIntentServiceSubcomponentFactory implements ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent create(
        ActivityDetectionIntentService activityDetectionIntentService) {
      Preconditions.checkNotNull(activityDetectionIntentService);
      return new ActivityDetectionIntentServiceSubcomponentImpl(activityDetectionIntentService);
    }
  }

  public final class ActivityDetectionIntentServiceSubcomponentImpl implements ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent {
    /**
     * The constructor argument is discarded, the same as in the volunteer log subcomponent.
     */
    public ActivityDetectionIntentServiceSubcomponentImpl(ActivityDetectionIntentService instance) {

    }

    @Override
    public void inject(ActivityDetectionIntentService activityDetectionIntentService) {
      injectActivityDetectionIntentService(activityDetectionIntentService);
    }

    /**
     * Uses the outer component's scoped ActivityDetectionUtils, so repeated service starts share
     * one instance. The context comes from the application-level context provider.
     */
    private ActivityDetectionIntentService injectActivityDetectionIntentService(
        ActivityDetectionIntentService instance) {
      ActivityDetectionIntentService_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      ActivityDetectionIntentService_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }
  }

  public final class ActivityDetectionServiceSubcomponentImpl implements ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent {
    public ActivityDetectionServiceSubcomponentImpl(ActivityDetectionService instance) {

    }

    @Override
    public void inject(ActivityDetectionService activityDetectionService) {
    }
  }
}
