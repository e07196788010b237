package com.alraro.app.di.component;

import androidx.lifecycle.ViewModel;
import com.alraro.app.connection.UploadAttachmentTask;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.module.AppModule_ProvidesUploadAttachmentTaskFactory;
import com.alraro.app.di.module.AppModule_RetrofitClientFactory;
import com.alraro.app.di.module.AppModule_SuggestionsManagerFactory;
import com.alraro.app.ui.amna.AMNAViewModel;
import com.alraro.app.ui.camera.CameraViewModel;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel;
import com.alraro.app.ui.finepayment.FinePaymentViewModel;
import com.alraro.app.ui.help.feedback.FeedbackViewModel;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel;
import com.alraro.app.ui.main.MainViewModel;
import com.alraro.app.ui.main.tabs.home.HomeViewModel;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel;
import com.alraro.app.ui.main.tabs.services.ServiceViewModel;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel;
import com.alraro.app.ui.mymap.ar.ARMapViewModel;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel_Factory;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel;
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel;
import com.alraro.app.ui.psmode.PSModeViewModel;
import com.alraro.app.ui.reportaccident.RAViewModel;
import com.alraro.app.ui.reportaccident.RAViewModel_Factory;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel_Factory;
import com.alraro.app.ui.sos.SOSViewModel;
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel;
import com.alraro.app.ui.splash.SplashViewModel;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel;
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that exposes one provider per view model and builds a map from view-model class to
 * provider. All provider fields are public and mutable, so each one must be assigned before any
 * getter below reads it.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<SplashViewModel> splashViewModelProvider;

  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<MyMapViewModel> myMapViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<MyMapSearchViewModel> myMapSearchViewModelProvider;

  public Provider<ARMapViewModel> aRMapViewModelProvider;

  public Provider<ServiceViewModel> serviceViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<FinePaymentViewModel> finePaymentViewModelProvider;

  public Provider<SocialMediaViewModel> socialMediaViewModelProvider;

  public Provider<HTMLViewModel> hTMLViewModelProvider;

  public Provider<RAViewModel> rAViewModelProvider;

  public Provider<PSModeViewModel> pSModeViewModelProvider;

  public Provider<DriveModeViewModel> driveModeViewModelProvider;

  public Provider<WhatsNewViewModel> whatsNewViewModelProvider;

  public Provider<AboutUsViewModel> aboutUsViewModelProvider;

  public Provider<InfoProcedureViewModel> infoProcedureViewModelProvider;

  public Provider<SPSAttachmentViewModel> sPSAttachmentViewModelProvider;

  public Provider<SpecailNeedViewModel> specailNeedViewModelProvider;

  public Provider<SOSViewModel> sOSViewModelProvider;

  public Provider<FeedbackViewModel> feedbackViewModelProvider;

  public Provider<SmartCameraViewModel> smartCameraViewModelProvider;

  public Provider<CameraViewModel> cameraViewModelProvider;

  public Provider<IMViewModel> iMViewModelProvider;

  public Provider<DiplomaticServiceViewModel> diplomaticServiceViewModelProvider;

  public Provider<DiplomaticExchangeServiceViewModel> diplomaticExchangeServiceViewModelProvider;

  public Provider<BelmeTraViewModel> belmeTraViewModelProvider;

  public Provider<RBCViewModel> rBCViewModelProvider;

  public Provider<RBCTransactionsViewModel> rBCTransactionsViewModelProvider;

  public Provider<AMNAViewModel> aMNAViewModelProvider;

  /**
   * Each Provider<X> is cast to raw Provider because Provider is invariant:
   * Provider<SplashViewModel> is not a Provider<ViewModel>. The raw casts trigger unchecked and
   * rawtypes warnings, which are suppressed here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The capacity of 30 matches the 30 put calls below, so keep it in step when adding or
    // removing a view model. The map copies whatever each provider field holds at the time of the
    // call. A field reassigned later does not change a map that was already returned.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(30)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(MyMapViewModel.class, (Provider) myMapViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(MyMapSearchViewModel.class, (Provider) myMapSearchViewModelProvider)
        .put(ARMapViewModel.class, (Provider) aRMapViewModelProvider)
        .put(ServiceViewModel.class, (Provider) serviceViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(FinePaymentViewModel.class, (Provider) finePaymentViewModelProvider)
        .put(SocialMediaViewModel.class, (Provider) socialMediaViewModelProvider)
        .put(HTMLViewModel.class, (Provider) hTMLViewModelProvider)
        .put(RAViewModel.class, (Provider) rAViewModelProvider)
        .put(PSModeViewModel.class, (Provider) pSModeViewModelProvider)
        .put(DriveModeViewModel.class, (Provider) driveModeViewModelProvider)
        .put(WhatsNewViewModel.class, (Provider) whatsNewViewModelProvider)
        .put(AboutUsViewModel.class, (Provider) aboutUsViewModelProvider)
        .put(InfoProcedureViewModel.class, (Provider) infoProcedureViewModelProvider)
        .put(SPSAttachmentViewModel.class, (Provider) sPSAttachmentViewModelProvider)
        .put(SpecailNeedViewModel.class, (Provider) specailNeedViewModelProvider)
        .put(SOSViewModel.class, (Provider) sOSViewModelProvider)
        .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
        .put(SmartCameraViewModel.class, (Provider) smartCameraViewModelProvider)
        .put(CameraViewModel.class, (Provider) cameraViewModelProvider)
        .put(IMViewModel.class, (Provider) iMViewModelProvider)
        .put(DiplomaticServiceViewModel.class, (Provider) diplomaticServiceViewModelProvider)
        .put(DiplomaticExchangeServiceViewModel.class, (Provider) diplomaticExchangeServiceViewModelProvider)
        .put(BelmeTraViewModel.class, (Provider) belmeTraViewModelProvider)
        .put(RBCViewModel.class, (Provider) rBCViewModelProvider)
        .put(RBCTransactionsViewModel.class, (Provider) rBCTransactionsViewModelProvider)
        .put(AMNAViewModel.class, (Provider) aMNAViewModelProvider)
        .build();
  }

  private RAViewModel getRAViewModel() {
    // Builds a new RAViewModel on every call, then runs member injection on it. It calls
    // appDataManagerProvider.get() each time. Whether every instance shares one AppDataManager
    // depends on that provider.
    return injectRAViewModel(RAViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private RBCViewModel getRBCViewModel() {
    // Same pattern as getRAViewModel: a fresh RBCViewModel per call, with its AppDataManager taken
    // from the provider and members injected afterwards.
    return injectRBCViewModel(RBCViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private Retrofit getRetrofit() {
    // Builds a new Retrofit per call from three inputs: device utils, the preferences helper and
    // the certificate pinner, in that order. The pinner is passed to the factory on every call.
    return AppModule_RetrofitClientFactory.retrofitClient(deviceUtilsProvider.get(), getAppPreferencesHelper(), getCertificatePinner());
  }

  private SmartCameraViewModel getSmartCameraViewModel() {
    // A fresh instance per call, injected after construction. Callers that need one shared view
    // model must keep the result themselves.
    return injectSmartCameraViewModel(SmartCameraViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private SuggestionsManager getSuggestionsManager() {
    // Each call creates a new SuggestionsManager over the AppDataManager that the provider
    // currently returns.
    return AppModule_SuggestionsManagerFactory.suggestionsManager(appDataManagerProvider.get());
  }

  private UploadAttachmentTask getUploadAttachmentTask() {
    // A new upload task per call, wrapping the request object returned by getDPRequest.
    return AppModule_ProvidesUploadAttachmentTaskFactory.providesUploadAttachmentTask(getDPRequest());
  }

  // Static accessor giving outside code access to the private getter.
  public static SuggestionsManager suggestionsManagerOf(DaggerMainApplicationComponent component) {
    return component.getSuggestionsManager();
  }

  // Static accessor giving outside code access to the private getter.
  public static SmartCameraViewModel smartCameraViewModelOf(DaggerMainApplicationComponent component) {
    // Returns a newly constructed and injected view model on each call, not a cached one.
    return component.getSmartCameraViewModel();
  }
}
