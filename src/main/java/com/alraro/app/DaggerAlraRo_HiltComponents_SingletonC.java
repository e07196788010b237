/*
 * Builds the app's whole object graph as a tree of nested components. SingletonCImpl holds the
 * app-wide bindings and sits at the root. ActivityRetainedCImpl and ActivityCImpl sit below it,
 * and FragmentCImpl, ViewModelCImpl, ViewCImpl, ViewWithFragmentCImpl and ServiceCImpl hang off
 * those; each child is reached only through a builder that its parent hands out. Activities,
 * fragments, dialogs, services, widgets and receivers call their own inject method, which fills
 * fields either from lazy singleton providers or from unscoped factory methods that build a new
 * object on every call. View models are made only through getHiltViewModelMap, whose providers
 * pass a class-name key to ViewModelCImpl.create. Everything starts at builder(), which needs an
 * ApplicationContextModule and supplies a CameraDiModule when none is given.
 */
package com.alraro.app;

import ae.telvetro.happiness.HappinessRatingActivity;
import ae.telvetro.happiness.HappinessRatingActivity_MembersInjector;
import ae.telvetro.happiness.HappinessRatingDialog;
import ae.telvetro.happiness.HappinessRatingDialog_MembersInjector;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;
import app.di2.AppModule;
import app.di2.NavigationModule;
import app.cache.AppDataRepository;
import app.drivemode.inject.DriveModeActivityInjector;
import app.drivemode.inject.DriveModeRoutesActivityInjector;
import app.drivemode.inject.DriveModeSelectedRouteActivityInjector;
import app.endpoints.HttpClientBuilderFactory;
import app.endpoints.ServicesAdapterFactory;
import app.inject.activity.CameraActivityMembersInjector;
import app.inject.activity.ScannerActivityMembersInjector;
import com.alraro.app.ui.camera.ScannerActivity;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog_MembersInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity;
import com.alraro.app.ui.spsattachment.PlayVideoActivity;
import app.injection.ActivityDetectionIntentService_MembersInjector;
import app.injection.ActivityDetectionService_MembersInjector;
import app.injection.DriveModeService_MembersInjector;
import app.prefs.AppPreferences;
import app.remote.ApiRequestInterceptor;
import app.remote.ApiService;
import app.remote.ResponseParser;
import base.ViewModelInjector;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.commondb.AppCommonDatabase;
import com.alraro.app.data.local.db.AppDatabase;
import com.alraro.app.data.local.db.AppDbHelper;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.data.local.prefs.PreferencesHelper;
import com.alraro.app.ui.ads.AppreciationCertificateFragment;
import com.alraro.app.ui.ads.AppreciationCertificateViewModel_Factory;
import com.alraro.app.ui.ads.FullScreenAdFragment;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity;
import com.alraro.app.ui.base.BaseActivity;
import com.alraro.app.ui.base.BaseDialogFragment;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.ui.camera.GalleryActivity;
import com.alraro.app.ui.camera.GalleryFragment;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.dialogs.CustomDialog;
import com.alraro.app.ui.dialogs.CustomListDialog;
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog;
import com.alraro.app.ui.dialogs.PermissionsDialog;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService;
import com.alraro.app.ui.drivemode.services.DriveModeService;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor;
import com.alraro.app.ui.drivemode.utils.TrafficRouteHelper;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel_Factory;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel_MembersInjector;
import com.alraro.app.ui.help.ChatWithDPActivity;
import com.alraro.app.ui.help.feedback.FeedbackActivity;
import com.alraro.app.ui.help.feedback.FeedbackActivity_MembersInjector;
import com.alraro.app.ui.help.feedback.FeedbackViewModel_Factory;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel_Factory;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel_MembersInjector;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity_MembersInjector;
import com.alraro.app.ui.help.livechat.LiveChatActivity;
import com.alraro.app.ui.main.MainActivity;
import com.alraro.app.ui.main.MainActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.contact.Fragment901;
import com.alraro.app.ui.main.tabs.home.HomeFragment;
import com.alraro.app.ui.main.tabs.home.HomeViewModel_Factory;
import com.alraro.app.ui.main.tabs.more.MoreFragment;
import com.alraro.app.ui.main.tabs.more.MoreViewModelFactory;
import com.alraro.app.ui.main.tabs.services.ServiceFragment;
import com.alraro.app.ui.main.tabs.services.ServiceFragmentMembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceViewModelFactory;
import com.alraro.app.ui.base.BaseFragment;
import com.alraro.app.ui.profile.LanguageSelectionDialog;
import com.alraro.app.ui.settings.SettingsActivity;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.utils.AppConstants;
import com.alraro.app.utils.AppLanguage;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NatNavUtils;
import com.alraro.app.utils.NavigationManager;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.SuggestionsManager;
import com.alraro.app.viewmodels.PicassoViewModelFactory;
import com.alraro.app.viewmodels.SplashViewModelFactory;
import com.alraro.app.viewmodels.UserViewModelFactory;
import com.alraro.camera.di.CameraDiModule;
import com.alraro.camera.di.CameraDiModule_CompressImageUseCaseFactory;
import com.alraro.camera.di.CameraDiModule_CompressVideoUseCaseFactory;
import com.alraro.camera.domain.use_cases.CompressImageUseCase;
import com.alraro.camera.domain.use_cases.CompressVideoUseCase;
import com.alraro.camera.presentation.camera_fragment.CameraScreenFragment;
import com.alraro.camera.presentation.camera_fragment.CameraScreenViewModel_Factory;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import base.ActivityMembersInjector;
import base.BaseDialogFragment_MembersInjector;
import base.BaseFragmentInjector;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import repository.DataRepository;
import repository.LocalDataSource;
import repository.RemoteDataSource;
import retrofit2.Retrofit;

/**
 * The application's Dagger components, in the form Hilt 2.49 generates them (written by hand:
 * the build runs no annotation processing). Each binding comes from the app's own modules
 * (app/di2, CameraDiModule) or @Inject constructors; the older version's screens also get the
 * bindings of its AppModule (LanguageUtils, AppDatabase, AppInstance, DPRequest), written out
 * here as its provider methods build them. The components create the real classes.
 */
@DaggerGenerated
public final class DaggerAlraRo_HiltComponents_SingletonC {
  /**
   * Never instantiated: the class only holds the nested component types and the static builder()
   * entry point.
   */
  private DaggerAlraRo_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, and every build makes a separate graph with its own
   * singletons, so the application must build one SingletonC and keep it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component needs. The setters only store values and checks
   * happen in build, so the setters may be called in any order or more than once, with the last
   * value winning.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private CameraDiModule cameraDiModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException at once for a null module, so a bad argument
      // fails here and not later inside build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder cameraDiModule(CameraDiModule cameraDiModule) {
      this.cameraDiModule = Preconditions.checkNotNull(cameraDiModule);
      return this;
    }

    public AlraRo_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException when no context module was set. This
      // is the one module with no default, because every context() lookup in SingletonCImpl reads
      // the application context from it.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // CameraDiModule has a no-argument constructor, so leaving it unset is allowed and a new one
      // is made here. Passing one in changes how the two compression use cases, ids 19 and 20, are
      // produced.
      if (cameraDiModule == null) {
        this.cameraDiModule = new CameraDiModule();
      }
      return new SingletonCImpl(applicationContextModule, cameraDiModule);
    }
  }

  /**
   * Handed out by SingletonCImpl.retainedComponentBuilder. It carries the root component so that
   * the retained component, and everything below it, reaches the same singletons.
   */
  private static final class ActivityRetainedCBuilder implements AlraRo_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The holder is required: a null argument fails here, and a missing call fails in build.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ActivityRetainedC build() {
      // Without a prior savedStateHandleHolder call this throws IllegalStateException, so callers
      // must set the holder before build.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Built by ActivityRetainedCImpl.activityComponentBuilder with both ancestors, so the activity
   * component can later pass the retained component on to the view-model and fragment builders it
   * creates.
   */
  private static final class ActivityCBuilder implements AlraRo_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The activity is stored because ActivityCImpl needs it for viewModelProviderFactory and
      // navigationManager, and FragmentCImpl reads it through activityCImpl.activity.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ActivityC build() {
      // build requires the activity; each call makes a new ActivityCImpl bound to whatever
      // activity was last set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Built by ActivityCImpl.fragmentComponentBuilder. It passes all three ancestors down so that
   * fragment injection can mix singletons with activity-level factories.
   */
  private static final class FragmentCBuilder implements AlraRo_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.FragmentC build() {
      // A missing fragment call makes this throw IllegalStateException before any component
      // exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Built by FragmentCImpl.viewWithFragmentComponentBuilder; its only parent is the fragment
   * component.
   */
  private static final class ViewWithFragmentCBuilder implements AlraRo_HiltComponents.ViewWithFragmentC.Builder {
    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(FragmentCImpl fragmentCImpl) {
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(fragmentCImpl, view);
    }
  }

  /**
   * Built by ActivityCImpl.viewComponentBuilder; its only parent is the activity component.
   */
  private static final class ViewCBuilder implements AlraRo_HiltComponents.ViewC.Builder {
    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(activityCImpl, view);
    }
  }

  /**
   * Made afresh by ActivityCImpl for each InternalFactoryFactory and each
   * getViewModelComponentBuilder call. Every view model built through it therefore gets its own
   * ViewModelCImpl over the shared singleton component.
   */
  private static final class ViewModelCBuilder implements AlraRo_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ViewModelC build() {
      // Both runtime values are required. The handle is checked first, so when both are missing
      // the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Built by SingletonCImpl.serviceComponentBuilder. Services sit directly under the root
   * component and never see activity-level bindings.
   */
  private static final class ServiceCBuilder implements AlraRo_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AlraRo_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Declares no inject methods of its own, so a view created under a fragment receives nothing
   * from this graph.
   */
  private static final class ViewWithFragmentCImpl extends AlraRo_HiltComponents.ViewWithFragmentC {
    private ViewWithFragmentCImpl(FragmentCImpl fragmentCImpl, View viewParam) {
    }
  }

  /**
   * The fragment component: each inject method usually runs one of the three shared base steps
   * (injectBaseFragment, injectBaseDialog, injectBaseDialogFragment) and then writes the screen's
   * own members. Singletons come from singletonCImpl, and activity-scoped factories come from
   * activityCImpl.
   */
  private static final class FragmentCImpl extends AlraRo_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse the activity's factory-of-factories, so a fragment's view models are built
      // from the same KEYS set and the same singleton and retained pair as the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectHappinessRatingDialog(HappinessRatingDialog dialog) {
      // Runs no base step: the dialog receives only the repository singleton and the services
      // adapter factory singleton, which it calls its DP request factory.
      HappinessRatingDialog_MembersInjector.injectDataRepository(dialog, singletonCImpl.dataRepositoryProvider.get());
      HappinessRatingDialog_MembersInjector.injectDpRequestFactory(dialog, singletonCImpl.servicesAdapterFactoryProvider.get());
    }

    @Override
    public void injectAppreciationCertificateFragment(
        AppreciationCertificateFragment appreciationCertificateFragment) {
      // The dialog-fragment base step sets only the data repository; this screen needs nothing
      // else.
      injectBaseDialogFragment(appreciationCertificateFragment);
    }

    @Override
    public void injectFullScreenAdFragment(FullScreenAdFragment fullScreenAdFragment) {
      injectBaseDialogFragment(fullScreenAdFragment);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment galleryFragment) {
      injectBaseFragment(galleryFragment);
    }

    @Override
    public void injectCustomDialog(CustomDialog customDialog) {
      injectBaseDialogFragment(customDialog);
    }

    @Override
    public void injectCustomListDialog(CustomListDialog customListDialog) {
      injectBaseDialogFragment(customListDialog);
    }

    @Override
    public void injectEmiratesIdVerificationDialog(
        EmiratesIdVerificationDialog emiratesIdVerificationDialog) {
      injectBaseDialogFragment(emiratesIdVerificationDialog);
    }

    @Override
    public void injectPermissionsDialog(PermissionsDialog permissionsDialog) {
      // Goes through injectBaseDialog rather than injectBaseDialogFragment, so besides the
      // repository this dialog also gets a new DeviceUtils through BaseDialog_MembersInjector.
      injectBaseDialog(permissionsDialog);
    }

    @Override
    public void injectFragment901(Fragment901 fragment901) {
      injectBaseFragment(fragment901);
    }

    @Override
    public void injectPictureFullViewDialog(PictureFullViewDialog pictureFullViewDialog) {
      // Runs no base step; only the BitmapUtils singleton is set, and it is the same instance
      // every other screen receives.
      PictureFullViewDialog_MembersInjector.injectBitmapUtils(pictureFullViewDialog, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      // The base step runs first and sets mDeviceUtils and the repository; the nine fields below
      // are then written directly, so they must stay accessible from this package.
      injectBaseFragment(homeFragment);
      homeFragment.dataManager = singletonCImpl.appDataManagerProvider.get();
      homeFragment.resourceUtils = singletonCImpl.resourceUtilsProvider.get();
      homeFragment.locationUtils = singletonCImpl.locationUtilsProvider.get();
      homeFragment.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
      // deviceUtils() builds a new DeviceUtils on every call, so this field and the mDeviceUtils
      // set by the base step are two separate objects over the same SharedPreferences.
      homeFragment.deviceUtils = singletonCImpl.deviceUtils();
      // Each dPRequest() call builds a new DPRequest with its own Retrofit and OkHttpClient; the
      // fragment holds its own instance, not one shared with its activity.
      homeFragment.dpRequest = singletonCImpl.dPRequest();
      // The appInstance field receives the UserManager singleton from userManagerProvider, not the
      // AppInstance singleton that some other screens get under the same field name.
      homeFragment.appInstance = singletonCImpl.userManagerProvider.get();
      homeFragment.natNavUtils = singletonCImpl.natNavUtilsProvider.get();
      // A new AppPreferencesHelper on PREF_NAME, separate from the PreferencesHelper singleton
      // that AppDataManager holds.
      homeFragment.appPreferencesHelper = singletonCImpl.appPreferencesHelper();
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectBaseFragment(moreFragment);
    }

    @Override
    public void injectServiceFragment(ServiceFragment serviceFragment) {
      injectBaseFragment(serviceFragment);
      // After the base step, the members injector sets a second DeviceUtils, built on this call.
      ServiceFragmentMembersInjector.injectDeviceUtils(serviceFragment, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectLanguageSelectionDialog(LanguageSelectionDialog dialog) {
      injectBaseDialogFragment(dialog);
    }

    @Override
    public void injectCameraScreenFragment(CameraScreenFragment cameraScreenFragment) {
    }

    @Override
    public void injectFPInquiryFragment(com.alraro.app.ui.finepayment.fragments.FPInquiryFragment fragment) {
      injectBaseFragment(fragment);
      // The SuggestionsManager singleton; its first get also builds the DataRepository singleton
      // it depends on.
      com.alraro.app.ui.finepayment.fragments.FPInquiryFragment_MembersInjector.injectSuggestionsManager(fragment, singletonCImpl.suggestionsManagerProvider.get());
    }

    @Override
    public void injectFPListingFragment(com.alraro.app.ui.finepayment.fragments.FPListingFragment fragment) {
      injectBaseFragment(fragment);
      // Written straight into the field rather than through a members injector; the value is the
      // LocationUtils singleton.
      fragment.locationUtils = singletonCImpl.locationUtilsProvider.get();
    }

    @Override
    public void injectFPModifyFragment(com.alraro.app.ui.finepayment.fragments.FPModifyFragment fragment) {
      injectBaseFragment(fragment);
      com.alraro.app.ui.finepayment.fragments.FPModifyFragment_MembersInjector.injectSuggestionsManager(fragment, singletonCImpl.suggestionsManagerProvider.get());
    }

    @Override
    public void injectFPModifyInstructionsFragment(com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPModifySuccessFragment(com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPOTPFragment(com.alraro.app.ui.finepayment.fragments.FPOTPFragment fragment) {
      injectBaseFragment(fragment);
      com.alraro.app.ui.finepayment.fragments.FPOTPFragment_MembersInjector.injectSuggestionsManager(fragment, singletonCImpl.suggestionsManagerProvider.get());
    }

    @Override
    public void injectFPPaymentFragment(com.alraro.app.ui.finepayment.fragments.FPPaymentFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPSuccessFragment(com.alraro.app.ui.finepayment.fragments.FPSuccessFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPSummaryFragment(com.alraro.app.ui.finepayment.fragments.FPSummaryFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPInstallmentsFragment(com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPInstallmentFormFragment(com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFPCustomerValidationFragment(com.alraro.app.ui.finepayment.fragments.FPCustomerValidationFragment fragment) {
      injectBaseFragment(fragment);
      // Besides the base step, a further DeviceUtils built on this call is set through the
      // customer-validation injector.
      com.alraro.app.ui.finepayment.fragments.CustomerValidationFragment_MembersInjector.injectDeviceUtils(fragment, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectFPExpendituresFragment(com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment fragment) {
      injectBaseFragment(fragment);
      // Shares the app-wide ResourceUtils singleton, which holds only the application context.
      com.alraro.app.ui.finepayment.fragments.ExpendituresFragment_MembersInjector.injectResourceUtils(fragment, singletonCImpl.resourceUtilsProvider.get());
    }

    @Override
    public void injectSocialMediaFragment(com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment fragment) {
      injectBaseFragment(fragment);
      // The LanguageUtils singleton; the first get in the process runs the first-launch language
      // choice in providesLanguageUtils.
      com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment_MembersInjector.injectLanguageUtils(fragment, singletonCImpl.languageUtilsProvider.get());
      // The older fragment asks its factory through ViewModelProviders.of, which hands over no
      // creation extras: the factory is the fragment's own Hilt one, given the fragment's extras
      // and the model's key.
      final com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment owner = fragment;
      // Each create call builds a model through the fragment's own default factory; caching in the
      // fragment's ViewModelStore stays the job of the ViewModelProvider that calls this factory.
      com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment_MembersInjector.injectMViewModelFactory(fragment, new androidx.lifecycle.ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
          // Copying the default extras keeps the entries the default factory relies on, such as
          // those used to build a SavedStateHandle; only the key is added to them.
          androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras(owner.getDefaultViewModelCreationExtras());
          // The key is the class's fully qualified name, the same form as the strings in
          // ViewModelCImpl.KEYS. For SocialMediaViewModel it is
          // "com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel", which create handles.
          extras.set(androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY, modelClass.getName());
          // Calls the two-argument create so the extras reach the default factory; the
          // one-argument form on the outer object receives none.
          return owner.getDefaultViewModelProviderFactory().create(modelClass, extras);
        }
      });
    }

    @Override
    public void injectFPHomeImpoundFragment(com.alraro.app.ui.finepayment.fragments.FPHomeImpoundFragment fragment) {
      injectBaseFragment(fragment);
      // The home impound step gets the ServicesAdapterFactory singleton; every injector that calls
      // it a DP request factory receives that same instance.
      com.alraro.app.ui.finepayment.fragments.HomeImpoundFragment_MembersInjector.injectDpRequestFactory(fragment, singletonCImpl.servicesAdapterFactoryProvider.get());
    }

    /** The smart impound step: its view-model factory is the hosting activity's. */
    @Override
    public void injectFPSmartImpoundFragment(com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment fragment) {
      injectBaseFragment(fragment);
      com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment_MembersInjector.injectSuggestionsManager(fragment, singletonCImpl.suggestionsManagerProvider.get());
      // The cast assumes the hosting activity extends ComponentActivity; any other host throws
      // ClassCastException during injection.
      com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment_MembersInjector.injectViewModelProviderFactory(fragment, ((androidx.activity.ComponentActivity) activityCImpl.activity).getDefaultViewModelProviderFactory());
      // A DPRequest built for this fragment alone, with its own Retrofit stack.
      com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment_MembersInjector.injectDpRequest(fragment, singletonCImpl.dPRequest());
    }

    @Override
    public void injectLicenseInquiryDialog(com.alraro.app.ui.finepayment.dialogs.LicenseInquiryDialog dialog) {
      injectBaseDialogFragment(dialog);
      // Written as a field after the base step; the suggestions manager is the app-wide singleton.
      dialog.suggestionsManager = singletonCImpl.suggestionsManagerProvider.get();
    }

    @Override
    public void injectPlateInquiryDialog(com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog dialog) {
      injectBaseDialogFragment(dialog);
      dialog.suggestionsManager = singletonCImpl.suggestionsManagerProvider.get();
    }

    @Override
    public void injectFPFavoritesDialog(com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog dialog) {
      injectBaseDialogFragment(dialog);
      // The injector's AppInstance member receives the UserManager singleton from
      // userManagerProvider.
      app.di.dialogs.FPFavoritesDialog_MembersInjector.injectAppInstance(dialog, singletonCImpl.userManagerProvider.get());
    }

    @Override
    public void injectFPHomeImpoundTermsDialog(com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog dialog) {
      // Runs no base step: the dialog gets only a DeviceUtils built on this call, and no
      // repository.
      app.di.dialogs.FPHomeImpoundTermsDialog_MembersInjector.injectDeviceUtils(dialog, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectFPImpoundTypeSelectDialog(com.alraro.app.ui.finepayment.dialogs.FPImpoundTypeSelectDialog dialog) {
    }

    @Override
    public void injectFPInstallmentInstructionsDialog(com.alraro.app.ui.finepayment.dialogs.FPInstallmentInstructionsDialog dialog) {
    }

    @Override
    public void injectFPLicenseDetailsDialog(com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog dialog) {
      // Runs no base step; only the SuggestionsManager singleton is set.
      com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog_MembersInjector.injectSuggestionsManager(dialog, singletonCImpl.suggestionsManagerProvider.get());
    }

    @Override
    public void injectFPOptionsDialog(com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog dialog) {
    }

    @Override
    public void injectFPPlateDetailsDialog(com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog dialog) {
      // Same as the license details dialog: the SuggestionsManager singleton only, with no base
      // step.
      com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog_MembersInjector.injectSuggestionsManager(dialog, singletonCImpl.suggestionsManagerProvider.get());
    }

    @Override
    public void injectFPSendTicketDetailsDialog(com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog dialog) {
    }

    @Override
    public void injectFPFiltersDialog(com.alraro.app.activities.FPFiltersDialog dialog) {
    }

    @Override
    public void injectFPLicenseOptionsDialog(com.alraro.app.activities.FPLicenseOptionsDialog dialog) {
    }

    @Override
    public void injectHomeSearchDialog(
        com.alraro.app.ui.main.tabs.home.HomeSearchDialog homeSearchDialog) {
      injectBaseDialogFragment(homeSearchDialog);
    }

    @Override
    public void injectEPaymentFragment(com.alraro.app.ui.nativeservices.common.EPaymentFragment ePaymentFragment) {
      // The base step comes first; the three injector calls then add a DPRequest, another
      // DeviceUtils and the host activity's default view-model factory.
      injectBaseFragment(ePaymentFragment);
      com.alraro.app.ui.nativeservices.common.EPaymentFragment_MembersInjector.injectDpRequest(ePaymentFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.common.EPaymentFragment_MembersInjector.injectDeviceUtils(ePaymentFragment, singletonCImpl.deviceUtils());
      // activityCImpl.viewModelProviderFactory() asks the hosting activity for its default
      // factory, so the fragment creates models with the activity's factory.
      com.alraro.app.ui.nativeservices.common.EPaymentFragment_MembersInjector.injectViewModelProviderFactory(ePaymentFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectSuccessFragment(com.alraro.app.ui.nativeservices.common.SuccessFragment successFragment) {
      injectBaseFragment(successFragment);
      // Gets its own DPRequest, apart from the base step's members.
      com.alraro.app.ui.nativeservices.common.SuccessFragment_MembersInjector.injectDpRequest(successFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.common.SuccessFragment_MembersInjector.injectViewModelProviderFactory(successFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectVerifyOTPFragment(com.alraro.app.ui.nativeservices.common.VerifyOTPFragment verifyOTPFragment) {
      injectBaseFragment(verifyOTPFragment);
      com.alraro.app.ui.nativeservices.common.VerifyOTPFragment_MembersInjector.injectDpRequest(verifyOTPFragment, singletonCImpl.dPRequest());
      // The activity's default factory is passed in the same way as for the other native service
      // fragments.
      com.alraro.app.ui.nativeservices.common.VerifyOTPFragment_MembersInjector.injectViewModelProviderFactory(verifyOTPFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectLostFoundCertificateReqFragment(com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment lostFoundCertificateReqFragment) {
      injectBaseFragment(lostFoundCertificateReqFragment);
      // The factory is set before the other members, though no call here depends on that order;
      // each injector call writes one independent member.
      com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector.injectViewModelProviderFactory(lostFoundCertificateReqFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector.injectDpRequest(lostFoundCertificateReqFragment, singletonCImpl.dPRequest());
      // A new AppPreferencesHelper; all helpers made by appPreferencesHelper() read the same
      // PREF_NAME file.
      com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector.injectAppPreferencesHelper(lostFoundCertificateReqFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector.injectResourceUtils(lostFoundCertificateReqFragment, singletonCImpl.resourceUtilsProvider.get());
    }

    @Override
    public void injectLostFoundSuccessFragment(com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment lostFoundSuccessFragment) {
      injectBaseFragment(lostFoundSuccessFragment);
      com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment_MembersInjector.injectViewModelProviderFactory(lostFoundSuccessFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment_MembersInjector.injectDpRequest(lostFoundSuccessFragment, singletonCImpl.dPRequest());
    }

    @Override
    public void injectFinancialCasesListFragment(com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment financialCasesListFragment) {
      injectBaseFragment(financialCasesListFragment);
      // The DPRequest is built on this call, and the factory comes from the hosting activity.
      com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment_MembersInjector.injectDpRequest(financialCasesListFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment_MembersInjector.injectViewModelProviderFactory(financialCasesListFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectSurrogateCollectionFragment(com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment surrogateCollectionFragment) {
      injectBaseFragment(surrogateCollectionFragment);
      // The surrogate collection step names the factory member mViewModelFactory; it receives the
      // activity's default factory like the others.
      com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment_MembersInjector.injectMViewModelFactory(surrogateCollectionFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment_MembersInjector.injectDpRequest(surrogateCollectionFragment, singletonCImpl.dPRequest());
    }

    @Override
    public void injectReleaseImpoundPlateFragement(com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement releaseImpoundPlateFragement) {
      injectBaseFragment(releaseImpoundPlateFragement);
      // A fresh DPRequest plus the activity factory, after the base step.
      com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement_MembersInjector.injectDpRequest(releaseImpoundPlateFragement, singletonCImpl.dPRequest());
      com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement_MembersInjector.injectViewModelProviderFactory(releaseImpoundPlateFragement, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectNativeHTMLServiceInfoDialog(com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog nativeHTMLServiceInfoDialog) {
      // Runs no base step; the dialog receives only a DPRequest built for it.
      com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog_MembersInjector.injectDpRequest(nativeHTMLServiceInfoDialog, singletonCImpl.dPRequest());
    }

    @Override
    public void injectNativeMoreDialog(com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog nativeMoreDialog) {
      // Runs no base step; only the ResourceUtils singleton is set.
      com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog_MembersInjector.injectResourceUtils(nativeMoreDialog, singletonCImpl.resourceUtilsProvider.get());
    }

    @Override
    public void injectNativeServiceInfoDialog(com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog nativeServiceInfoDialog) {
      com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog_MembersInjector.injectDpRequest(nativeServiceInfoDialog, singletonCImpl.dPRequest());
    }

    @Override
    public void injectWhatsNewDialog(com.alraro.app.ui.profile.whatsnew.WhatsNewDialog whatsNewDialog) {
      // Dialog-fragment base step only, which sets the repository.
      injectBaseDialogFragment(whatsNewDialog);
    }

    @Override
    public void injectSOSTermsDialog(com.alraro.app.ui.sos.SOSTermsDialog sosTermsDialog) {
    }

    @Override
    public void injectVolunteerAvailabilityUpdateFragment(
        com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment fragment) {
      // Treated as a dialog fragment: the base step sets the repository and nothing more.
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectVolunteerTermsFragment(com.alraro.app.ui.volunteerservice.VolunteerTermsFragment fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectVolunteerAlertDialog(com.alraro.app.ui.volunteerservice.VolunteerAlertDialog dialog) {
      injectBaseDialogFragment(dialog);
      // After the repository from the base step, a new DeviceUtils is written to the field.
      dialog.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectSCWelcomeDialog(com.alraro.app.ui.smartcamera.SCWelcomeDialog dialog) {
      // injectBaseDialog sets the repository field and a new DeviceUtils.
      injectBaseDialog(dialog);
    }

    @Override
    public void injectPoliceEyeFragment(com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment fragment) {
      injectBaseFragment(fragment);
      // ViewModelProvider on the activity reads the activity's ViewModelStore, so this fragment,
      // its siblings and SmartCameraActivity share one SmartCameraViewModel. requireActivity
      // throws IllegalStateException if the fragment is not attached, so injection must happen
      // after attach.
      fragment.scViewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(com.alraro.app.ui.smartcamera.SmartCameraViewModel.class);
      fragment.viewModelProviderFactory = activityCImpl.viewModelProviderFactory();
      // Unlike HomeFragment's appInstance, this one is the AppInstance singleton from
      // appInstanceProvider.
      fragment.appInstance = singletonCImpl.appInstanceProvider.get();
    }

    @Override
    public void injectVehicleObstructionFragment(com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment fragment) {
      injectBaseFragment(fragment);
      // The injected factory is stored for the fragment's own use; the shared view model below is
      // looked up through the activity's default factory, not through this field.
      fragment.viewModelProviderFactory = activityCImpl.viewModelProviderFactory();
      // The same activity-scoped SmartCameraViewModel as the police eye fragment gets.
      fragment.scViewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(com.alraro.app.ui.smartcamera.SmartCameraViewModel.class);
    }

    @Override
    public void injectViolationPictureFragment(com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment fragment) {
      injectBaseFragment(fragment);
      fragment.viewModelProviderFactory = activityCImpl.viewModelProviderFactory();
      // The shared SmartCameraViewModel again, after the factory; neither line reads the other's
      // result.
      fragment.scViewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(com.alraro.app.ui.smartcamera.SmartCameraViewModel.class);
    }

    @Override
    public void injectVolunteerAlertFragment(com.alraro.app.ui.volunteerservice.VolunteerAlertFragment fragment) {
      // Runs no base step; only BaseDialog's device-utils member is set, not the repository that
      // injectBaseDialog also sets.
      BaseDialog_MembersInjector.injectMDeviceUtils(fragment, singletonCImpl.deviceUtils());
      // The ServicesAdapterFactory singleton, written straight to the field.
      fragment.dpRequestFactory = singletonCImpl.servicesAdapterFactoryProvider.get();
    }

    @Override
    public void injectPSListFragment(com.alraro.app.ui.psmode.PSListFragment fragment) {
      // The PS mode fragments receive only the base step: a new DeviceUtils and the repository.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectPSServiceSelectionFragment(com.alraro.app.ui.psmode.PSServiceSelectionFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectPSGetTicketFragment(com.alraro.app.ui.psmode.PSGetTicketFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectPSMyTicketFragment(com.alraro.app.ui.psmode.PSMyTicketFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectSpecialNeedsServicesFragment(
        com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment fragment) {
      // The base step only: a new DeviceUtils and the repository singleton.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectComplaintOrSuggestionFragment(
        com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment fragment) {
      injectBaseFragment(fragment);
      // The complaint form adds the services factory singleton and yet another new DeviceUtils.
      com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragmentMembersInjector.injectDpRequestFactory(fragment, singletonCImpl.servicesAdapterFactoryProvider.get());
      com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragmentMembersInjector.injectDeviceUtils(fragment, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectSmartCameraFragment(com.alraro.app.ui.specialneed.fragments.SmartCameraFragment fragment) {
      injectBaseFragment(fragment);
      // Only the services factory singleton is added to the base step.
      com.alraro.app.ui.specialneed.fragments.SmartCameraFragmentMembersInjector.injectDpRequestFactory(fragment, singletonCImpl.servicesAdapterFactoryProvider.get());
    }

    @Override
    public void injectVOInstructionDialog(com.alraro.app.ui.report.VOInstructionDialog dialog) {
      // The repository via the dialog-fragment base step.
      injectBaseDialogFragment(dialog);
    }

    @Override
    public void injectReportSuccessDialog(com.alraro.app.ui.report.ReportSuccessDialog dialog) {
    }

    @Override
    public void injectReportCommentsDialog(com.alraro.app.activities.ReportCommentsDialog dialog) {
      // Report dialogs in this group take injectBaseDialog, which sets the repository field and a
      // new DeviceUtils.
      injectBaseDialog(dialog);
    }

    @Override
    public void injectReportServiceInfoDialog(com.alraro.app.activities.ReportServiceInfoDialog dialog) {
      injectBaseDialog(dialog);
    }

    @Override
    public void injectServiceInfoDialog(com.alraro.app.serviceinfo.ServiceInfoDialog dialog) {
      // The service info dialog goes through injectBaseDialogFragment, so it gets the repository
      // but no DeviceUtils.
      injectBaseDialogFragment(dialog);
    }

    @Override
    public void injectReportAttachmentsDialog(com.alraro.app.activities.ReportAttachmentsDialog dialog) {
      // The repository and a new DeviceUtils through injectBaseDialog.
      injectBaseDialog(dialog);
    }

    @Override
    public void injectReportAudioDialog(com.alraro.app.activities.ReportAudioDialog dialog) {
      injectBaseDialog(dialog);
    }

    @Override
    public void injectMediaFiltersDialog(com.alraro.app.activities.MediaFiltersDialog dialog) {
      // The filter dialogs of this group use injectBaseDialog, like the report dialogs.
      injectBaseDialog(dialog);
    }

    @Override
    public void injectRBCFiltersDialog(com.alraro.app.activities.RBCFiltersDialog dialog) {
      injectBaseDialog(dialog);
    }

    @Override
    public void injectPdfFullViewDialog(com.alraro.app.ui.smartcamera.PdfFullViewDialog dialog) {
    }

    // --- The native service forms.
    @Override
    public void injectDPFormFragment(com.alraro.app.customviews.fragments.DPFormFragment fragment) {
      // The native service form fragments in this group need only the base fragment step.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectDPServiceFragment(com.alraro.app.customviews.fragments.DPServiceFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectVolunteerProfileFragment(com.alraro.app.customviews.fragments.VolunteerProfileFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectVolunteerDashboardFragment(com.alraro.app.customviews.fragments.VolunteerDashboardFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectVolunteerAttendanceFragment(com.alraro.app.customviews.fragments.VolunteerAttendanceFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectDPPaymentFragment(com.alraro.app.customviews.fragments.DPPaymentFragment fragment) {
      injectBaseFragment(fragment);
      // A DeviceUtils written to the field after the base step; it is a separate instance from
      // mDeviceUtils.
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectDPFoundItemSuccessFragment(com.alraro.app.customviews.fragments.DPFoundItemSuccessFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectDPLostItemStatusFragment(com.alraro.app.customviews.fragments.DPLostItemStatusFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectDPSuccessFragment(com.alraro.app.customviews.fragments.DPSuccessFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFinancialCasesResultFragment(com.alraro.app.customviews.fragments.FinancialCasesResultFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectLostItemFollowupFragment(com.alraro.app.customviews.fragments.LostItemFollowupFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectLostItemPaymentFragment(com.alraro.app.customviews.fragments.LostItemPaymentFragment fragment) {
      injectBaseFragment(fragment);
      // Adds the BitmapUtils singleton, shared with every screen and with ProfileDialog's card
      // builder.
      fragment.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
    }

    @Override
    public void injectGMDashboardFragment(com.alraro.app.customviews.fragments.GMDashboardFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectGMSaleFormFragment(com.alraro.app.customviews.fragments.GMSaleFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectGMSalesPersonFormFragment(com.alraro.app.customviews.fragments.GMSalesPersonFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectGMShopFormFragment(com.alraro.app.customviews.fragments.GMShopFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectReleaseImpoundRequestFormFragment(com.alraro.app.customviews.fragments.ReleaseImpoundRequestFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectReleaseImpoundResultFragment(com.alraro.app.customviews.fragments.ReleaseImpoundResultFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectReleaseImpoundSurrogateCollectionRequestFormFragment(com.alraro.app.customviews.fragments.ReleaseImpoundSurrogateCollectionRequestFormFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectDPTermsDialog(com.alraro.app.customviews.dialogs.DPTermsDialog fragment) {
      // The native service dialogs here only need the repository from injectBaseDialogFragment.
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDPViewDetailsDialog(com.alraro.app.customviews.dialogs.DPViewDetailsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDestroyExplosivesInfoDialog(com.alraro.app.customviews.dialogs.DestroyExplosivesInfoDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectGMAttachmentsDialog(com.alraro.app.customviews.dialogs.GMAttachmentsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectGMShopDetailsDialog(com.alraro.app.customviews.dialogs.GMShopDetailsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectLocationPickerWithMakaniDialog(com.alraro.app.customviews.dialogs.LocationPickerWithMakaniDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectLostPassportTermsDialog(com.alraro.app.customviews.dialogs.LostPassportTermsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectNativePaymentTermsDialog(com.alraro.app.customviews.dialogs.NativePaymentTermsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectRoutePickerDialog(com.alraro.app.customviews.dialogs.RoutePickerDialog fragment) {
      injectBaseDialogFragment(fragment);
      // Besides the repository, the route picker gets a DeviceUtils built on this call.
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectSOSDialog(com.alraro.app.customviews.dialogs.SOSDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectSailPermitTermsDialog(com.alraro.app.customviews.dialogs.SailPermitTermsDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectFCCSuccessDialog(com.alraro.app.customviews.file_criminal_complaint.FCCSuccessDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDPLostItemPaymentDialog(com.alraro.app.customviews.fragments.DPLostItemPaymentDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDPRACAccidentSelectionDialog(com.alraro.app.customviews.fragments.DPRACAccidentSelectionDialog fragment) {
      injectBaseDialogFragment(fragment);
      // The accident selection dialog also gets the BitmapUtils singleton.
      fragment.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
    }

    @Override
    public void injectDPTWIMCWantedCaseDialog(com.alraro.app.customviews.fragments.DPTWIMCWantedCaseDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectFoundItemDropZonesDialog(com.alraro.app.customviews.fragments.FoundItemDropZonesDialog fragment) {
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDPServiceDialog(com.alraro.app.customviews.dialogs.DPServiceDialog fragment) {
    }

    @Override
    public void injectInquiryDialog(com.alraro.app.customviews.dialogs.InquiryDialog fragment) {
    }

    @Override
    public void injectInmateDetaineeVisitOptionsDialog(com.alraro.app.customviews.dialogs.InmateDetaineeVisitOptionsDialog fragment) {
    }

    @Override
    public void injectGMSalesHistoryFilterDialog(com.alraro.app.customviews.dialogs.GMSalesHistoryFilterDialog fragment) {
      injectBaseDialogFragment(fragment);
      // The filter dialogs of the GM, NHP and diplomatic screens each get the repository plus a
      // DeviceUtils of their own.
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectNHPViewReportFilterDialog(com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog fragment) {
      injectBaseDialogFragment(fragment);
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectDiplomaticExchangeFilterDialog(com.alraro.app.customviews.dialogs.DiplomaticExchangeFilterDialog fragment) {
      injectBaseDialogFragment(fragment);
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectDiplomaticInquiriesFilterDialog(com.alraro.app.customviews.dialogs.DiplomaticInquiriesFilterDialog fragment) {
      injectBaseDialogFragment(fragment);
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectDiplomaticLookupFiltersDialog(com.alraro.app.customviews.dialogs.DiplomaticLookupFiltersDialog fragment) {
      // The diplomatic lookup filter dialog gets only the repository, without the DeviceUtils its
      // sibling filter dialogs receive.
      injectBaseDialogFragment(fragment);
    }

    @Override
    public void injectDiplomaticNotificationsFilterDialog(com.alraro.app.customviews.dialogs.DiplomaticNotificationsFilterDialog fragment) {
      injectBaseDialogFragment(fragment);
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectFollowupTransactionFiltersDialog(com.alraro.app.ui.followup.FollowupTransactionFiltersDialog followupTransactionFiltersDialog) {
      // The followup filter dialog takes the BaseDialog path, so it gets the repository field and
      // a new DeviceUtils.
      injectBaseDialog(followupTransactionFiltersDialog);
    }

    @Override
    public void injectActivityFeedFiltersListDialog(com.alraro.app.ui.profile.ActivityFeedFiltersListDialog activityFeedFiltersListDialog) {
      // The activity feed and payment history filter dialogs get only the repository.
      injectBaseDialogFragment(activityFeedFiltersListDialog);
    }

    @Override
    public void injectActivityFeedFiltersDialog(com.alraro.app.ui.profile.ActivityFeedFiltersDialog activityFeedFiltersDialog) {
      injectBaseDialogFragment(activityFeedFiltersDialog);
    }

    @Override
    public void injectPaymentHistoryFiltersDialog(com.alraro.app.ui.profile.PaymentHistoryFiltersDialog paymentHistoryFiltersDialog) {
      injectBaseDialogFragment(paymentHistoryFiltersDialog);
    }

    @Override
    public void injectFilterFragment(com.alraro.app.ui.profile.FilterFragment filterFragment) {
      // Runs no base step; the two fields are written directly, the repository singleton and a new
      // DeviceUtils.
      filterFragment.dataRepository = singletonCImpl.dataRepositoryProvider.get();
      filterFragment.mDeviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectPaymentHistoryFilterFragment(com.alraro.app.ui.profile.PaymentHistoryFilterFragment paymentHistoryFilterFragment) {
      // Handled the same way as FilterFragment: two fields written directly, with no base step.
      paymentHistoryFilterFragment.dataRepository = singletonCImpl.dataRepositoryProvider.get();
      paymentHistoryFilterFragment.mDeviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectLoginDialog(com.alraro.app.ui.main.tabs.profile.LoginDialog loginDialog) {
      // The repository only, through the dialog-fragment base step.
      injectBaseDialogFragment(loginDialog);
    }

    @Override
    public void injectProfileDialog(com.alraro.app.ui.main.tabs.profile.ProfileDialog profileDialog) {
      injectBaseDialogFragment(profileDialog);
      // A new CardBitmapBuilder for each injection, built from the application context, the
      // repository and the BitmapUtils singleton.
      profileDialog.cardBitmapBuilder = new app.profile.cards.CardBitmapBuilder(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.bitmapUtilsProvider.get());
      // The same BitmapUtils singleton handed to the card builder above, so the dialog and its
      // builder share one instance.
      profileDialog.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
    }

    public void injectLiableDialog(com.alraro.app.ui.reportaccident.LiableDialog dialog) {
      // Runs no base step; only the repository is set, through its injector.
      com.alraro.app.ui.reportaccident.LiableDialogMembersInjector.injectDataRepository(dialog, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectDriverPresenceDialog(com.alraro.app.ui.reportaccident.DriverPresenceDialog dialog) {
    }

    @Override
    public void injectVehicleOwnershipDialog(com.alraro.app.ui.reportaccident.VehicleOwnershipDialog dialog) {
    }

    @Override
    public void injectSuccessDialog(com.alraro.app.ui.reportaccident.SuccessDialog dialog) {
      // The repository through the success dialog's own injector; no base step.
      com.alraro.app.ui.reportaccident.SuccessDialogMembersInjector.injectDataRepository(dialog, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectDamagePicsDialog(com.alraro.app.ui.reportaccident.DamagePicsDialog dialog) {
      // The damage pictures dialog gets the repository through the dialog-fragment base step.
      injectBaseDialogFragment(dialog);
    }

    @Override
    public void injectReportFragment(com.alraro.app.ui.reportaccident.ReportFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void injectREPaymentFragment(com.alraro.app.ui.reportaccident.REPaymentFragment fragment) {
      injectBaseFragment(fragment);
      // The services factory singleton and a new DeviceUtils, both written to fields after the
      // base step.
      fragment.dpRequestFactory = singletonCImpl.servicesAdapterFactoryProvider.get();
      fragment.deviceUtils = singletonCImpl.deviceUtils();
    }

    /** The fragment shares its activity's view model of the report and is its own progress listener. */
    @Override
    public void injectAddVehicleFragment(com.alraro.app.ui.reportaccident.AddVehicleFragment fragment) {
      // The base step runs before the view-model lookup; its members do not feed that lookup.
      injectBaseFragment(fragment);
      fragment.viewModelProviderFactory = activityCImpl.viewModelProviderFactory();
      // Looked up in the activity's ViewModelStore, so the fragment gets the same RAViewModel as
      // AccidentNotificationActivity and AddVehiclePlateActivity when they run in the same
      // activity; requireActivity needs the fragment attached.
      fragment.raViewModel = new androidx.lifecycle.ViewModelProvider(fragment.requireActivity()).get(com.alraro.app.ui.reportaccident.RAViewModel.class);
      fragment.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
      fragment.progressListener = com.alraro.app.ui.reportaccident.RAModule.provideProgressListener(fragment);
    }

    @Override
    public void injectNewsFiltersDialog(com.alraro.app.ui.news.NewsFiltersDialog dialog) {
      injectBaseDialogFragment(dialog);
    }

    @Override
    public void injectInputFormFragment(com.alraro.app.ui.nativeservices.common.InputFormFragment inputFormFragment) {
      // The generic input form gets the widest set in this component: a DPRequest, ResourceUtils,
      // DeviceUtils, preferences helper, AppDataManager and the activity factory, all after the
      // base step.
      injectBaseFragment(inputFormFragment);
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectDpRequest(inputFormFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectResourceUtils(inputFormFragment, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectDeviceUtils(inputFormFragment, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectAppPreferencesHelper(inputFormFragment, singletonCImpl.appPreferencesHelper());
      // The AppDataManager singleton; its first get opens the chain AppDbHelper, then AppDatabase,
      // then provideDatabaseName.
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectDataManager(inputFormFragment, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector.injectViewModelProviderFactory(inputFormFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectVerifyMobileFragment(com.alraro.app.ui.nativeservices.common.VerifyMobileFragment verifyMobileFragment) {
      injectBaseFragment(verifyMobileFragment);
      // The mobile verification step gets a DPRequest, a preferences helper, ResourceUtils and the
      // activity factory.
      com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector.injectDpRequest(verifyMobileFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector.injectAppPreferencesHelper(verifyMobileFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector.injectResourceUtils(verifyMobileFragment, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector.injectViewModelProviderFactory(verifyMobileFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectPCCFragment(com.alraro.app.ui.nativeservices.goodconduct.PCCFragment pCCFragment) {
      // Seven members after the base step. LanguageUtils and AppDataManager are shared singletons;
      // the DPRequest, helper and DeviceUtils are built on this call.
      injectBaseFragment(pCCFragment);
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectViewModelProviderFactory(pCCFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectDpRequest(pCCFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectAppPreferencesHelper(pCCFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectResourceUtils(pCCFragment, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectDeviceUtils(pCCFragment, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectDataManager(pCCFragment, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector.injectLanguageUtils(pCCFragment, singletonCImpl.languageUtilsProvider.get());
    }

    @Override
    public void injectGCCFragment(com.alraro.app.ui.nativeservices.goodconduct.GCCFragment gCCFragment) {
      // The same members as PCCFragment except the extra DeviceUtils; the base step's mDeviceUtils
      // is still set.
      injectBaseFragment(gCCFragment);
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectViewModelProviderFactory(gCCFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectDpRequest(gCCFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectAppPreferencesHelper(gCCFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectResourceUtils(gCCFragment, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectDataManager(gCCFragment, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector.injectLanguageUtils(gCCFragment, singletonCImpl.languageUtilsProvider.get());
    }

    @Override
    public void injectNWPFragment(com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment nWPFragment) {
      // The night work permit form has the same seven members as PCCFragment.
      injectBaseFragment(nWPFragment);
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectViewModelProviderFactory(nWPFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectDpRequest(nWPFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectAppPreferencesHelper(nWPFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectResourceUtils(nWPFragment, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectDeviceUtils(nWPFragment, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectDataManager(nWPFragment, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector.injectLanguageUtils(nWPFragment, singletonCImpl.languageUtilsProvider.get());
    }

    @Override
    public void injectNWPConditions(com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions nWPConditions) {
      // The conditions step mirrors NWPFragment member for member.
      injectBaseFragment(nWPConditions);
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectViewModelProviderFactory(nWPConditions, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectDpRequest(nWPConditions, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectAppPreferencesHelper(nWPConditions, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectResourceUtils(nWPConditions, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectDeviceUtils(nWPConditions, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectDataManager(nWPConditions, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector.injectLanguageUtils(nWPConditions, singletonCImpl.languageUtilsProvider.get());
    }

    @Override
    public void injectRBCTransactionsFragment(com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment rBCTransactionsFragment) {
      injectBaseFragment(rBCTransactionsFragment);
      // Only the activity's default factory is added to the base step.
      com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment_MembersInjector.injectViewModelProviderFactory(rBCTransactionsFragment, activityCImpl.viewModelProviderFactory());
    }

    @Override
    public void injectTWIMCFormFragment(com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment tWIMCFormFragment) {
      injectBaseFragment(tWIMCFormFragment);
      // The TWIMC form gets the activity factory, a DPRequest, a preferences helper and
      // ResourceUtils.
      com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector.injectViewModelProviderFactory(tWIMCFormFragment, activityCImpl.viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector.injectDpRequest(tWIMCFormFragment, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector.injectAppPreferencesHelper(tWIMCFormFragment, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector.injectResourceUtils(tWIMCFormFragment, singletonCImpl.resourceUtilsProvider.get());
    }

    /**
     * The shared step for BaseFragment screens. Each call gives the fragment a DeviceUtils of its
     * own and the app-wide DataRepository.
     */
    private void injectBaseFragment(BaseFragment instance) {
      BaseFragmentInjector.injectMDeviceUtils(instance, singletonCImpl.deviceUtils());
      BaseFragmentInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
    }

    private void injectBaseDialog(com.alraro.app.ui.dialogs.BaseDialog instance) {
      // The repository is written straight to the field while DeviceUtils goes through the
      // injector; the two writes are independent.
      instance.dataRepository = singletonCImpl.dataRepositoryProvider.get();
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, singletonCImpl.deviceUtils());
    }

    /**
     * The lightest base step: only the repository singleton.
     */
    private void injectBaseDialogFragment(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, bound to this fragment component.
      return new ViewWithFragmentCBuilder(this);
    }
  }

  /**
   * Has no inject methods, so a view created directly under an activity receives nothing from this
   * graph.
   */
  private static final class ViewCImpl extends AlraRo_HiltComponents.ViewC {
    private ViewCImpl(ActivityCImpl activityCImpl, View viewParam) {
    }
  }

  /**
   * The activity component. It keeps the activity so that activity-bound objects (the default
   * view-model factory and NavigationManager) can be made per screen, while all other members come
   * from singletonCImpl.
   */
  private static final class ActivityCImpl extends AlraRo_HiltComponents.ActivityC {
    /**
     * Also read directly by FragmentCImpl when a fragment needs the hosting activity's factory.
     */
    private final Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;
    }

    /** The factory the older screens get their view models from: the activity's own. */
    private androidx.lifecycle.ViewModelProvider.Factory viewModelProviderFactory() {
      // The cast throws ClassCastException for an activity that is not a ComponentActivity.
      // Nothing is cached here: each call asks the activity again.
      return ((androidx.activity.ComponentActivity) activity).getDefaultViewModelProviderFactory();
    }

    private NavigationManager navigationManager() {
      // A new NavigationManager on each call, bound to this activity and built from two
      // singletons, the repository and ActivityDetectionUtils.
      return NavigationModule.INSTANCE.provideNavigationManager(activity, singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.activityDetectionUtilsProvider.get());
    }

    @Override
    public void injectDummyActivity(com.alraro.app.ui.DummyActivity dummyActivity) {
    }

    @Override
    public void injectHTMLActivity(com.alraro.app.ui.main.tabs.services.HTMLActivity htmlActivity) {
      // The base step runs first; the HTML view model below is built directly, outside any
      // ViewModelProvider.
      injectBaseActivity(htmlActivity);
      // Built with the factory's newInstance, so each injection makes a new HTMLViewModel that no
      // ViewModelStore keeps; only its DP request member is set, not the services factory or
      // broadcast manager that injectBaseViewModel adds.
      com.alraro.app.ui.main.tabs.services.HTMLViewModel htmlViewModel = com.alraro.app.ui.main.tabs.services.HTMLViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.base.BaseViewModel_MembersInjector.injectDpAPIRequest(htmlViewModel, singletonCImpl.dPRequest());
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectHtmlViewModel(htmlActivity, htmlViewModel);
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectViewModelProviderFactory(htmlActivity, viewModelProviderFactory());
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectDeviceUtils(htmlActivity, singletonCImpl.deviceUtils());
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectLanguageUtils(htmlActivity, singletonCImpl.languageUtilsProvider.get());
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectResourceUtils(htmlActivity, singletonCImpl.resourceUtilsProvider.get());
      // The upload task gets yet another DPRequest, separate from the view model's and from the
      // one injectBaseActivity set.
      com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector.injectUploadAttachmentTask(htmlActivity, com.alraro.app.connection.UploadAttachmentTask_Factory.newInstance(singletonCImpl.dPRequest()));
    }

    @Override
    public void injectHappinessRatingActivity(HappinessRatingActivity happinessRatingActivity) {
      // Runs no base activity step; the happiness screen gets only LanguageUtils and a preferences
      // helper.
      HappinessRatingActivity_MembersInjector.injectLanguageUtils(happinessRatingActivity, singletonCImpl.languageUtilsProvider.get());
      HappinessRatingActivity_MembersInjector.injectAppPreferencesHelper(happinessRatingActivity, singletonCImpl.appPreferencesHelper());
    }

    @Override
    public void injectAudioRecordingActivity(AudioRecordingActivity audioRecordingActivity) {
      injectBaseActivity(audioRecordingActivity);
    }

    @Override
    public void injectCameraActivity(CameraActivity cameraActivity) {
      injectBaseActivity(cameraActivity);
      // A second DeviceUtils on top of the base step, through the camera activity's injector.
      CameraActivityMembersInjector.injectDeviceUtils(cameraActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectScannerActivity(ScannerActivity scannerActivity) {
      injectBaseActivity(scannerActivity);
      // The scanner adds the BitmapUtils singleton.
      ScannerActivityMembersInjector.injectBitmapUtils(scannerActivity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectBelmeTraActivity(BelmeTraActivity belmeTraActivity) {
      injectBaseActivity(belmeTraActivity);
    }

    @Override
    public void injectPlayVideoActivity(PlayVideoActivity playVideoActivity) {
      injectBaseActivity(playVideoActivity);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity galleryActivity) {
      injectBaseActivity(galleryActivity);
    }

    @Override
    public void injectDriveModeActivity(DriveModeActivity driveModeActivity) {
      injectBaseActivity(driveModeActivity);
      // Drive mode adds a new DeviceUtils and the LocationUtils singleton.
      DriveModeActivityInjector.injectDeviceUtils(driveModeActivity, singletonCImpl.deviceUtils());
      DriveModeActivityInjector.injectLocationUtils(driveModeActivity, singletonCImpl.locationUtilsProvider.get());
    }

    @Override
    public void injectDriveModeRoutesActivity(DriveModeRoutesActivity driveModeRoutesActivity) {
      injectBaseActivity(driveModeRoutesActivity);
      // The routes screen's appInstance member is filled from userManagerProvider, the UserManager
      // singleton.
      DriveModeRoutesActivityInjector.injectAppInstance(driveModeRoutesActivity, singletonCImpl.userManagerProvider.get());
    }

    @Override
    public void injectDriveModeSelectedRouteActivity(
        DriveModeSelectedRouteActivity driveModeSelectedRouteActivity) {
      injectBaseActivity(driveModeSelectedRouteActivity);
      // The selected-route screen adds only a new DeviceUtils.
      DriveModeSelectedRouteActivityInjector.injectDeviceUtils(driveModeSelectedRouteActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectChatWithDPActivity(ChatWithDPActivity chatWithDPActivity) {
      injectBaseActivity(chatWithDPActivity);
    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {
      injectBaseActivity(feedbackActivity);
      // The feedback screen adds a new DeviceUtils through its injector.
      FeedbackActivity_MembersInjector.injectDeviceUtils(feedbackActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectIMessagesActivity(IMessagesActivity iMessagesActivity) {
      injectBaseActivity(iMessagesActivity);
      // appPreferences() makes a new AppPreferences over the shared SharedPreferences; it is
      // passed as this screen's preferences helper.
      IMessagesActivity_MembersInjector.injectAppPreferencesHelper(iMessagesActivity, singletonCImpl.appPreferences());
      // The BitmapUtils singleton, the same instance the base step's other screens use.
      IMessagesActivity_MembersInjector.injectBitmapUtils(iMessagesActivity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectLiveChatActivity(LiveChatActivity liveChatActivity) {
      injectBaseActivity(liveChatActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectBaseActivity(mainActivity);
      // The main screen's appInstance is the UserManager singleton, and its BitmapUtils is the
      // shared one.
      MainActivity_MembersInjector.injectAppInstance(mainActivity, singletonCImpl.userManagerProvider.get());
      MainActivity_MembersInjector.injectBitmapUtils(mainActivity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectBaseActivity(settingsActivity);
    }

    @Override
    public void injectDriveModeAddRouteActivity(com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity a) {
      injectBaseActivity(a);
      // The add-route screen gets four members after the base step; three are singletons and only
      // DeviceUtils is new.
      app.drivemode.inject.DriveModeAddRouteActivityInjector.injectDeviceUtils(a, singletonCImpl.deviceUtils());
      app.drivemode.inject.DriveModeAddRouteActivityInjector.injectSuggestionsManager(a, singletonCImpl.suggestionsManagerProvider.get());
      app.drivemode.inject.DriveModeAddRouteActivityInjector.injectLocationUtils(a, singletonCImpl.locationUtilsProvider.get());
      app.drivemode.inject.DriveModeAddRouteActivityInjector.injectAppInstance(a, singletonCImpl.userManagerProvider.get());
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      // The splash screen needs only the base activity members.
      injectBaseActivity(splashActivity);
    }

    @Override
    public void injectWebInActivity(com.alraro.app.ui.webin.WebInActivity webInActivity) {
      injectBaseActivity(webInActivity);
      // The web screen adds a new DeviceUtils.
      com.alraro.app.ui.webin.WebInActivity_MembersInjector.injectDeviceUtils(webInActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectServiceChildActivity(
        com.alraro.app.ui.main.tabs.services.ServiceChildActivity serviceChildActivity) {
      injectBaseActivity(serviceChildActivity);
    }

    @Override
    public void injectServiceInfoActivity(
        com.alraro.app.ui.main.tabs.services.ServiceInfoActivity serviceInfoActivity) {
      injectBaseActivity(serviceInfoActivity);
      // The service info screen adds a DeviceUtils of its own.
      com.alraro.app.ui.main.tabs.services.ServiceInfoActivityMembersInjector.injectDeviceUtils(serviceInfoActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectNewServicesActivity(
        com.alraro.app.ui.newservice.NewServicesActivity newServicesActivity) {
      injectBaseActivity(newServicesActivity);
    }

    @Override
    public void injectMostUsedServicesActivity(
        com.alraro.app.ui.mostused.MostUsedServicesActivity mostUsedServicesActivity) {
      injectBaseActivity(mostUsedServicesActivity);
    }

    @Override
    public void injectParasiteAppDashboardActivity(
        com.alraro.app.ui.main.tabs.home.ParasiteAppDashboardActivity parasiteAppDashboardActivity) {
      injectBaseActivity(parasiteAppDashboardActivity);
    }

    @Override
    public void injectWalkthroughActivity(com.alraro.app.ui.walkthrough.WalkthroughActivity walkthroughActivity) {
      injectBaseActivity(walkthroughActivity);
      // Written to the field after the base step, a new DeviceUtils.
      walkthroughActivity.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectFinePaymentActivity(com.alraro.app.ui.finepayment.FinePaymentActivity activity) {
      injectBaseActivity(activity);
      // The fine payment screen's appInstance is the UserManager singleton.
      com.alraro.app.ui.finepayment.FinePaymentActivity_MembersInjector.injectAppInstance(activity, singletonCImpl.userManagerProvider.get());
    }

    @Override
    public void injectFinePaymentLocationActivity(com.alraro.app.ui.finepayment.FinePaymentLocationActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectFinePaymentImpoundViolationsActivity(com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectTrafficPerformancePlatesActivity(com.alraro.app.ui.trafficperformance.TrafficPerformancePlatesActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectTrafficPerformanceViolationsActivity(com.alraro.app.ui.trafficperformance.TrafficPerformanceViolationsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectAboutActivity(com.alraro.app.ui.profile.aboutus.AboutActivity aboutActivity) {
      injectBaseActivity(aboutActivity);
    }

    @Override
    public void injectWhatsNewActivity(com.alraro.app.ui.profile.whatsnew.WhatsNewActivity whatsNewActivity) {
      injectBaseActivity(whatsNewActivity);
    }

    // --- The native service screens.
    @Override
    public void injectChildProtectionActivity(com.alraro.app.customviews.activities.ChildProtectionActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectVolunteerOpportunitiesActivity(com.alraro.app.customviews.activities.VolunteerOpportunitiesActivity activity) {
      injectBaseActivity(activity);
      // The volunteer screens use injectors from the inject package; this one adds the BitmapUtils
      // singleton.
      inject.VolunteerOpportunitiesActivityInjector.injectBitmapUtils(activity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectVolunteerEventActivity(com.alraro.app.customviews.activities.VolunteerEventActivity activity) {
      injectBaseActivity(activity);
      inject.VolunteerEventActivityInjector.injectBitmapUtils(activity, singletonCImpl.bitmapUtilsProvider.get());
      // The event screen adds BitmapUtils and a new DeviceUtils.
      inject.VolunteerEventActivityInjector.injectDeviceUtils(activity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectVolunteerDashboardActivity(com.alraro.app.customviews.activities.VolunteerDashboardActivity activity) {
      injectBaseActivity(activity);
      inject.VolunteerDashboardActivityInjector.injectBitmapUtils(activity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectVolunteerAttendanceActivity(com.alraro.app.customviews.activities.VolunteerAttendanceActivity activity) {
      injectBaseActivity(activity);
      inject.VolunteerAttendanceActivityInjector.injectDeviceUtils(activity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectNHPViewReportActivity(com.alraro.app.customviews.activities.NHPViewReportActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectFCCNewCaseActivity(com.alraro.app.customviews.file_criminal_complaint.FCCNewCaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectFCCFollowupActivity(com.alraro.app.customviews.file_criminal_complaint.FCCFollowupActivity activity) {
      injectBaseActivity(activity);
    }

    public void injectAixActivity(com.alraro.app.chatflow.AixActivity activity) {
      injectBaseActivity(activity);
      com.alraro.app.chatflow.AixActivity_MembersInjector.injectResourceUtils(activity, singletonCImpl.resourceUtilsProvider.get());
      // The audio player comes from AppModule on each injection, so each AixActivity holds its own
      // player.
      com.alraro.app.chatflow.AixActivity_MembersInjector.injectAudioPlayer(activity, AppModule.INSTANCE.provideAudioPlayer());
      // The recorder is built with the application context, not the activity, so it holds no
      // reference to the screen.
      com.alraro.app.chatflow.AixActivity_MembersInjector.injectAudioRecorder(activity, AppModule.INSTANCE.provideAudioRecorder(singletonCImpl.context()));
    }

    @Override
    public void injectChildRightsActivity(com.alraro.app.customviews.activities.ChildRightsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDPServiceActivity(com.alraro.app.customviews.activities.DPServiceActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectGMActivity(com.alraro.app.customviews.activities.GMActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectGMSaleDetailsActivity(com.alraro.app.customviews.activities.GMSaleDetailsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectGMSaleFormActivity(com.alraro.app.customviews.activities.GMSaleFormActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectImageViewerActivity(com.alraro.app.customviews.activities.ImageViewerActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectLostItemFollowupActivity(com.alraro.app.customviews.activities.LostItemFollowupActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectGMSaleHistoryActivity(com.alraro.app.customviews.activities.GMSaleHistoryActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticInquiriesActivity(com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity diplomaticInquiriesActivity) {
      injectBaseActivity(diplomaticInquiriesActivity);
      // The diplomatic screens in nativeservices get the activity's default factory on top of the
      // base step.
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity_MembersInjector.injectViewModelProviderFactory(diplomaticInquiriesActivity, viewModelProviderFactory());
    }

    @Override
    public void injectDiplomaticInquiryDetailsActivity(com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity diplomaticInquiryDetailsActivity) {
      injectBaseActivity(diplomaticInquiryDetailsActivity);
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity_MembersInjector.injectViewModelProviderFactory(diplomaticInquiryDetailsActivity, viewModelProviderFactory());
      // The details screen also gets the BitmapUtils singleton.
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity_MembersInjector.injectBitmapUtils(diplomaticInquiryDetailsActivity, singletonCImpl.bitmapUtilsProvider.get());
    }

    @Override
    public void injectDiplomaticLoginActivity(com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity diplomaticLoginActivity) {
      injectBaseActivity(diplomaticLoginActivity);
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity_MembersInjector.injectViewModelProviderFactory(diplomaticLoginActivity, viewModelProviderFactory());
      // The login screen adds a new preferences helper on PREF_NAME.
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity_MembersInjector.injectAppPreferencesHelper(diplomaticLoginActivity, singletonCImpl.appPreferencesHelper());
    }

    @Override
    public void injectDiplomaticNotificationDetailsActivity(com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity diplomaticNotificationDetailsActivity) {
      injectBaseActivity(diplomaticNotificationDetailsActivity);
    }

    @Override
    public void injectDiplomaticNotificationsActivity(com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity diplomaticNotificationsActivity) {
      injectBaseActivity(diplomaticNotificationsActivity);
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity_MembersInjector.injectViewModelProviderFactory(diplomaticNotificationsActivity, viewModelProviderFactory());
    }

    @Override
    public void injectDiplomaticExchangeInquiriesActivity(com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity diplomaticExchangeInquiriesActivity) {
      injectBaseActivity(diplomaticExchangeInquiriesActivity);
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity_MembersInjector.injectViewModelProviderFactory(diplomaticExchangeInquiriesActivity, viewModelProviderFactory());
    }

    @Override
    public void injectDiplomaticExchangeInquiryDetailsActivity(com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity diplomaticExchangeInquiryDetailsActivity) {
      injectBaseActivity(diplomaticExchangeInquiryDetailsActivity);
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectBitmapUtils(diplomaticExchangeInquiryDetailsActivity, singletonCImpl.bitmapUtilsProvider.get());
      // Exchange details get BitmapUtils, a new preferences helper and ResourceUtils.
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectPreferencesHelper(diplomaticExchangeInquiryDetailsActivity, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectResourceUtils(diplomaticExchangeInquiryDetailsActivity, singletonCImpl.resourceUtilsProvider.get());
    }


    @Override
    public void injectDiplomaticDashboardActivity(com.alraro.app.customviews.activities.DiplomaticDashboardActivity activity) {
      // The customviews diplomatic screens below share method names with the nativeservices ones
      // above; Java picks the overload by parameter type, and these get only the base step.
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticExchangeInquiriesActivity(com.alraro.app.customviews.activities.DiplomaticExchangeInquiriesActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticInquiriesActivity(com.alraro.app.customviews.activities.DiplomaticInquiriesActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticInquiryDetailsActivity(com.alraro.app.customviews.activities.DiplomaticInquiryDetailsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticLoginActivity(com.alraro.app.customviews.activities.DiplomaticLoginActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticNotificationDetailsActivity(com.alraro.app.customviews.activities.DiplomaticNotificationDetailsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticNotificationsActivity(com.alraro.app.customviews.activities.DiplomaticNotificationsActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticServicesActivity(com.alraro.app.customviews.activities.DiplomaticServicesActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectDiplomaticExchangeInquiryDetailsActivity(com.alraro.app.customviews.activities.DiplomaticExchangeInquiryDetailsActivity activity) {
      injectBaseActivity(activity);
      // This customviews exchange details screen writes the BitmapUtils singleton straight to a
      // field.
      activity.bitmapUtils = singletonCImpl.bitmapUtilsProvider.get();
    }

    @Override
    public void injectInmateDetaineeScheduleActivity(com.alraro.app.customviews.activities.InmateDetaineeScheduleActivity activity) {
      injectBaseActivity(activity);
      // apiParser receives the ResponseParser singleton, whose first get may also build the
      // repository, UserManager, SuggestionsManager and LocationUtils.
      activity.apiParser = singletonCImpl.responseParserProvider.get();
    }

    @Override
    public void injectInfoProcedureActivity(com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity infoProcedureActivity) {
      injectBaseActivity(infoProcedureActivity);
    }

    @Override
    public void injectSOSActivity(com.alraro.app.ui.sos.SOSActivity sosActivity) {
      injectBaseActivity(sosActivity);
      // The SOS screen gets a new DeviceUtils and the LocationUtils singleton.
      sosActivity.deviceUtils = singletonCImpl.deviceUtils();
      sosActivity.locationUtils = singletonCImpl.locationUtilsProvider.get();
    }

    @Override
    public void injectMapActivity(com.alraro.app.mymap.MapActivity mapActivity) {
      injectBaseActivity(mapActivity);
      // The map screen adds BitmapUtils and a new DeviceUtils.
      com.alraro.app.mymap.MapActivityMembersInjector.injectBitmapUtils(mapActivity, singletonCImpl.bitmapUtilsProvider.get());
      com.alraro.app.mymap.MapActivityMembersInjector.injectDeviceUtils(mapActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectMapArActivity(com.alraro.app.mymap.MapArActivity mapArActivity) {
      injectBaseActivity(mapArActivity);
      // The AR map adds only a new DeviceUtils.
      com.alraro.app.mymap.MapArActivityMembersInjector.injectDeviceUtils(mapArActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectVolunteerRouteActivity(com.alraro.app.ui.volunteerservice.VolunteerRouteActivity volunteerRouteActivity) {
      injectBaseActivity(volunteerRouteActivity);
      // The route screen adds a new DeviceUtils, written to the field.
      volunteerRouteActivity.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectPSModeActivity(com.alraro.app.ui.psmode.PSModeActivity psModeActivity) {
      injectBaseActivity(psModeActivity);
    }

    @Override
    public void injectSPSDetailActivity(com.alraro.app.ui.sps.SPSDetailActivity spsDetailActivity) {
      injectBaseActivity(spsDetailActivity);
    }

    @Override
    public void injectPDFViewerActivity(com.alraro.app.ui.spsattachment.PDFViewerActivity pdfViewerActivity) {
      injectBaseActivity(pdfViewerActivity);
    }

    @Override
    public void injectSPSScanActivity(com.alraro.app.ui.spsattachment.SPSScanActivity spsScanActivity) {
      injectBaseActivity(spsScanActivity);
    }

    @Override
    public void injectSPSAttachmentActivity(com.alraro.app.ui.spsattachment.SPSAttachmentActivity spsAttachmentActivity) {
      injectBaseActivity(spsAttachmentActivity);
    }

    @Override
    public void injectSpecialNeedsActivity(com.alraro.app.ui.specialneed.SpecialNeedsActivity specialNeedsActivity) {
      injectBaseActivity(specialNeedsActivity);
      specialNeedsActivity.locationUtils = singletonCImpl.dataRepositoryProvider.get();
    }

    @Override
    public void injectReportMenuActivity(com.alraro.app.ui.report.ReportMenuActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectReportTrafficViolationActivity(com.alraro.app.ui.report.ReportTrafficViolationActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectVideoFullViewActivity(com.alraro.app.ui.smartcamera.VideoFullViewActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectActivityFeedActivity(com.alraro.app.ui.profile.ActivityFeedActivity activityFeedActivity) {
      injectBaseActivity(activityFeedActivity);
    }

    @Override
    public void injectFinancialCasesActivity(com.alraro.app.ui.profile.FinancialCasesActivity financialCasesActivity) {
      injectBaseActivity(financialCasesActivity);
    }

    @Override
    public void injectOpenMapLocationActivity(com.alraro.app.ui.profile.OpenMapLocationActivity openMapLocationActivity) {
      injectBaseActivity(openMapLocationActivity);
      // The map location screen gets a new DeviceUtils and the LocationUtils singleton as fields.
      openMapLocationActivity.deviceUtils = singletonCImpl.deviceUtils();
      openMapLocationActivity.locationUtils = singletonCImpl.locationUtilsProvider.get();
    }

    @Override
    public void injectUserProfileCardFullSizeActivity(com.alraro.app.ui.profile.UserProfileCardFullSizeActivity userProfileCardFullSizeActivity) {
      // Runs no base activity step: only these two fields are set.
      userProfileCardFullSizeActivity.deviceUtils = singletonCImpl.deviceUtils();
      userProfileCardFullSizeActivity.dataRepository = singletonCImpl.dataRepositoryProvider.get();
    }

    @Override
    public void injectLivenessActivity(com.alraro.app.ui.liveness.LivenessActivity livenessActivity) {
      injectBaseActivity(livenessActivity);
    }

    @Override
    public void injectPaymentHistoryActivity(com.alraro.app.ui.profile.PaymentHistoryActivity paymentHistoryActivity) {
      injectBaseActivity(paymentHistoryActivity);
    }

    @Override
    public void injectAppStatusPDFActivity(com.alraro.app.ui.appstatus.AppStatusPDFActivity appStatusPDFActivity) {
      injectBaseActivity(appStatusPDFActivity);
    }

    @Override
    public void injectAppStatusActivity(com.alraro.app.ui.appstatus.AppStatusActivity appStatusActivity) {
      injectBaseActivity(appStatusActivity);
    }

    @Override
    public void injectAppStatusForOccActivity(com.alraro.app.ui.appstatus.AppStatusForOccActivity appStatusForOccActivity) {
      injectBaseActivity(appStatusForOccActivity);
    }

    @Override
    public void injectFollowupTransactionDocumentActivity(com.alraro.app.ui.followup.FollowupTransactionDocumentActivity followupTransactionDocumentActivity) {
      injectBaseActivity(followupTransactionDocumentActivity);
    }

    @Override
    public void injectBelmeTraViewDocumentActivity(com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity belmeTraViewDocumentActivity) {
      injectBaseActivity(belmeTraViewDocumentActivity);
      // The field receives the activity's default factory, obtained the same way as the base
      // step's baseViewModelProviderFactory.
      belmeTraViewDocumentActivity.viewModelProviderFactory = viewModelProviderFactory();
      // The older screen's view model, built as its own Dagger factory built it
      com.alraro.app.ui.nativeservices.rbc.RBCViewModel rbcViewModel = new com.alraro.app.ui.nativeservices.rbc.RBCViewModel(singletonCImpl.appDataManagerProvider.get());
      // dPRequest() is called twice, so dpRequest and dpAPIRequest hold two distinct DPRequest
      // objects.
      rbcViewModel.dpRequest = singletonCImpl.dPRequest();
      rbcViewModel.dpAPIRequest = singletonCImpl.dPRequest();
      // This model is kept only by the activity field. It is not the instance that
      // create("...RBCViewModel") makes through a ViewModelProvider, and unlike that instance it
      // lacks the services factory and broadcast manager.
      belmeTraViewDocumentActivity.rbcViewModel = rbcViewModel;
    }

    /**
     * The older screens' ViewModelProvider.Factory is the activity's Hilt factory, and the view
     * model they are given is the activity's own.
     */
    @Override
    public void injectRAActivity(com.alraro.app.ui.reportaccident.RAActivity activity) {
      injectBaseActivity(activity);
      // LocationUtils is the singleton, while the DeviceUtils on the next line is built for this
      // activity.
      activity.locationUtils = singletonCImpl.locationUtilsProvider.get();
      activity.deviceUtils = singletonCImpl.deviceUtils();
    }

    @Override
    public void injectAddVehiclesActivity(com.alraro.app.ui.reportaccident.AddVehiclesActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void injectReportServiceActivity(com.alraro.app.ui.report.ReportServiceActivity activity) {
      injectBaseActivity(activity);
      // The report service screen adds the LocationUtils singleton.
      activity.locationUtils = singletonCImpl.locationUtilsProvider.get();
    }

    @Override
    public void injectSmartCameraActivity(com.alraro.app.ui.smartcamera.SmartCameraActivity activity) {
      injectBaseActivity(activity);
      // A new preferences helper; ResourceUtils and LocationUtils below are singletons, and
      // DeviceUtils is new.
      activity.appPreferencesHelper = singletonCImpl.appPreferencesHelper();
      activity.resourceUtils = singletonCImpl.resourceUtilsProvider.get();
      activity.deviceUtils = singletonCImpl.deviceUtils();
      activity.locationUtils = singletonCImpl.locationUtilsProvider.get();
      activity.viewModelProviderFactory = viewModelProviderFactory();
      // The ViewModelProvider on this activity uses its default factory and store, so the
      // SmartCameraViewModel made here is the one its fragments later get via requireActivity.
      activity.scViewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.alraro.app.ui.smartcamera.SmartCameraViewModel.class);
    }

    @Override
    public void injectAccidentNotificationActivity(com.alraro.app.ui.reportaccident.AccidentNotificationActivity activity) {
      injectBaseActivity(activity);
      activity.locationUtils = singletonCImpl.locationUtilsProvider.get();
      activity.appPreferencesHelper = singletonCImpl.appPreferencesHelper();
      activity.viewModelProviderFactory = viewModelProviderFactory();
      // Stores the activity-scoped RAViewModel, which AddVehicleFragment also fetches from this
      // activity.
      activity.raViewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.alraro.app.ui.reportaccident.RAViewModel.class);
    }

    @Override
    public void injectAddVehiclePlateActivity(com.alraro.app.ui.reportaccident.AddVehiclePlateActivity activity) {
      injectBaseActivity(activity);
      activity.viewModelProviderFactory = viewModelProviderFactory();
      // Same lookup as the accident notification screen: the RAViewModel kept in this activity's
      // store.
      activity.raViewModel = new androidx.lifecycle.ViewModelProvider(activity).get(com.alraro.app.ui.reportaccident.RAViewModel.class);
    }

    @Override
    public void injectNewsActivity(com.alraro.app.ui.news.NewsActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectNewsDetailActivity(com.alraro.app.ui.news.NewsDetailActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectEventsActivity(com.alraro.app.ui.event.EventsActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectEventDetailActivity(com.alraro.app.ui.event.EventDetailActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectCampaignsActivity(com.alraro.app.ui.campaigns.CampaignsActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectHelpCenterActivity(com.alraro.app.ui.help.helpCenter.HelpCenterActivity a) {
      injectBaseActivity(a);
      com.alraro.app.ui.help.helpCenter.HelpCenterActivity_MembersInjector.injectViewModelProviderFactory(a, viewModelProviderFactory());
      // The help center's appInstance is the AppInstance singleton from appInstanceProvider.
      com.alraro.app.ui.help.helpCenter.HelpCenterActivity_MembersInjector.injectAppInstance(a, singletonCImpl.appInstanceProvider.get());
    }

    @Override
    public void injectSafetrxActivity(com.alraro.app.ui.safetrx.SafetrxActivity a) {
      injectBaseActivity(a);
      com.alraro.app.ui.safetrx.SafetrxActivity_MembersInjector.injectViewModelProviderFactory(a, viewModelProviderFactory());
      // The same pair as the help center: the activity factory and the AppInstance singleton.
      com.alraro.app.ui.safetrx.SafetrxActivity_MembersInjector.injectAppInstance(a, singletonCImpl.appInstanceProvider.get());
    }

    @Override
    public void injectExploreActivity(com.alraro.app.ui.explore.ExploreActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectNotificationActivity(com.alraro.app.ui.notification.NotificationActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectAllMagazinesActivity(com.alraro.app.ui.magazine.AllMagazinesActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectMagazineActivity(com.alraro.app.ui.magazine.MagazineActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectMagazineIssueActivity(com.alraro.app.ui.magazine.MagazineIssueActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectAmnaWebActivity(com.alraro.app.ui.amna.AmnaWebActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectAMNAPoliceEyeActivity(com.alraro.app.ui.amna.AMNAPoliceEyeActivity a) {
      injectBaseActivity(a);
      // The AMNA police eye screen adds a new DeviceUtils and the LocationUtils singleton.
      com.alraro.app.ui.amna.AMNAPoliceEyeActivity_MembersInjector.injectDeviceUtils(a, singletonCImpl.deviceUtils());
      com.alraro.app.ui.amna.AMNAPoliceEyeActivity_MembersInjector.injectLocationUtils(a, singletonCImpl.locationUtilsProvider.get());
    }

    @Override
    public void injectAMNAPaymentActivity(com.alraro.app.ui.amna.AMNAPaymentActivity a) {
      injectBaseActivity(a);
      com.alraro.app.ui.amna.AMNAPaymentActivity_MembersInjector.injectDeviceUtils(a, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectAmnaActivity(com.alraro.app.ui.amna.AmnaActivity a) {
      injectBaseActivity(a);
    }

    @Override
    public void injectHomeSecurityContactDialogActivity(com.alraro.app.ui.amna.HomeSecurityContactDialogActivity a) {
      injectBaseActivity(a);
      com.alraro.app.ui.amna.HomeSecurityContactDialogActivity_MembersInjector.injectDeviceUtils(a, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectApplyForNativeServiceActivity(com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity applyForNativeServiceActivity) {
      injectBaseActivity(applyForNativeServiceActivity);
      // Native service application gets the activity factory and a new preferences helper.
      com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity_MembersInjector.injectViewModelProviderFactory(applyForNativeServiceActivity, viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity_MembersInjector.injectAppPreferencesHelper(applyForNativeServiceActivity, singletonCImpl.appPreferencesHelper());
    }

    @Override
    public void injectPCCSearchActivity(com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity pCCSearchActivity) {
      injectBaseActivity(pCCSearchActivity);
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectViewModelProviderFactory(pCCSearchActivity, viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectAppPreferencesHelper(pCCSearchActivity, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectResourceUtils(pCCSearchActivity, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectDeviceUtils(pCCSearchActivity, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectDataManager(pCCSearchActivity, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectLanguageUtils(pCCSearchActivity, singletonCImpl.languageUtilsProvider.get());
      // Its DP request member gets a new DPRequest, separate from the one the base step set on
      // dpRequest.
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector.injectPccDpRequest(pCCSearchActivity, singletonCImpl.dPRequest());
    }

    @Override
    public void injectNWPAddSubsidiaryActivity(com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity nWPAddSubsidiaryActivity) {
      injectBaseActivity(nWPAddSubsidiaryActivity);
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectViewModelProviderFactory(nWPAddSubsidiaryActivity, viewModelProviderFactory());
      // The night work permit sub-screens take their DP request member and six other members the
      // same way as PCCSearchActivity.
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectPccDpRequest(nWPAddSubsidiaryActivity, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectAppPreferencesHelper(nWPAddSubsidiaryActivity, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectResourceUtils(nWPAddSubsidiaryActivity, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectLanguageUtils(nWPAddSubsidiaryActivity, singletonCImpl.languageUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectDataManager(nWPAddSubsidiaryActivity, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector.injectDeviceUtils(nWPAddSubsidiaryActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectNWPAddWorkerActivity(com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity nWPAddWorkerActivity) {
      injectBaseActivity(nWPAddWorkerActivity);
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectViewModelProviderFactory(nWPAddWorkerActivity, viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectPccDpRequest(nWPAddWorkerActivity, singletonCImpl.dPRequest());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectAppPreferencesHelper(nWPAddWorkerActivity, singletonCImpl.appPreferencesHelper());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectResourceUtils(nWPAddWorkerActivity, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectLanguageUtils(nWPAddWorkerActivity, singletonCImpl.languageUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectDataManager(nWPAddWorkerActivity, singletonCImpl.appDataManagerProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector.injectDeviceUtils(nWPAddWorkerActivity, singletonCImpl.deviceUtils());
    }

    @Override
    public void injectNWPStoreLocationActivity(com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity nWPStoreLocationActivity) {
      injectBaseActivity(nWPStoreLocationActivity);
      // The store location screen adds the activity factory, ResourceUtils, a new DeviceUtils and
      // the LocationUtils singleton.
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector.injectViewModelProviderFactory(nWPStoreLocationActivity, viewModelProviderFactory());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector.injectResourceUtils(nWPStoreLocationActivity, singletonCImpl.resourceUtilsProvider.get());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector.injectDeviceUtils(nWPStoreLocationActivity, singletonCImpl.deviceUtils());
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector.injectLocationUtils(nWPStoreLocationActivity, singletonCImpl.locationUtilsProvider.get());
    }


    /**
     * The shared step for BaseActivity screens: five members through ActivityMembersInjector and
     * four written directly. Of these, DPRequest, AppPreferencesHelper, NavigationManager and the
     * factory are made per activity; the rest are singletons.
     */
    private void injectBaseActivity(BaseActivity instance) {
      ActivityMembersInjector.injectActivityDetectionUtils(instance, singletonCImpl.activityDetectionUtilsProvider.get());
      ActivityMembersInjector.injectDataRepository(instance, singletonCImpl.dataRepositoryProvider.get());
      // The user manager member is the UserManager singleton.
      ActivityMembersInjector.injectUserManager(instance, singletonCImpl.userManagerProvider.get());
      ActivityMembersInjector.injectDpRequestFactory(instance, singletonCImpl.servicesAdapterFactoryProvider.get());
      // navigationManager() builds a manager bound to this component's activity, so each activity
      // gets its own.
      ActivityMembersInjector.injectNavigationManager(instance, navigationManager());
      // Each activity gets its own DPRequest, including its own Retrofit and OkHttpClient.
      instance.dpRequest = singletonCImpl.dPRequest();
      instance.preferenceHelper = singletonCImpl.appPreferencesHelper();
      // The AppDataManager singleton; the first get in the process may create the Room database.
      instance.appDataManager = singletonCImpl.appDataManagerProvider.get();
      // The activity's default factory, read by the same cast that viewModelProviderFactory()
      // performs.
      instance.baseViewModelProviderFactory = viewModelProviderFactory();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the allowed keys with a new ViewModelCBuilder. The factory that receives these
      // builds one ViewModelCImpl per model it creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // A new unmodifiable set on each call; the HashSet would collapse any duplicate strings in
      // KEYS.
      return Collections.unmodifiableSet(new HashSet<>(Arrays.asList(ViewModelCImpl.KEYS)));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; it needs a SavedStateHandle and a ViewModelLifecycle before
      // build.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component down so fragments can reach the activity and its factory.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view component builder carries only this activity component.
      return new ViewCBuilder(this);
    }
  }

  /**
   * One instance per view-model creation. It keeps only the singleton component, so a model's
   * members are app-wide singletons or objects built for it alone; two models share nothing else
   * from here.
   */
  private static final class ViewModelCImpl extends AlraRo_HiltComponents.ViewModelC {
    /** Keys of the @HiltViewModel classes, in the order of getHiltViewModelMap. */
    static final String[] KEYS = {
        "com.alraro.app.customviews.viewmodels.VolunteerViewModel",
        "com.alraro.app.customviews.viewmodels.NHPViewModel",
        "com.alraro.app.viewmodels.SplashViewModel",
        "com.alraro.app.ui.finepayment.FinePaymentViewModel",
        "com.alraro.app.viewmodels.UserViewModel",
        "com.alraro.app.ui.main.tabs.more.MoreViewModel",
        "com.alraro.app.ui.main.tabs.services.ServiceViewModel",
        "com.alraro.camera.presentation.camera_fragment.CameraScreenViewModel",
        "com.alraro.app.ui.help.feedback.FeedbackViewModel",
        "com.alraro.app.chatflow.AixViewModel",
        "com.alraro.app.ui.help.interactivemessaging.IMViewModel",
        "com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel",
        "com.alraro.app.ui.main.tabs.home.HomeViewModel",
        "com.alraro.app.viewmodels.PicassoViewModel",
        "com.alraro.app.ui.ads.AppreciationCertificateViewModel",
        "com.alraro.app.ui.main.MainViewModel",
        "com.alraro.app.ui.reportaccident.RAViewModel",
        "com.alraro.app.ui.amna.AMNAViewModel",
        "com.alraro.app.ui.smartcamera.SmartCameraViewModel",
        "com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel",
        "com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel",
        "com.alraro.app.customviews.viewmodels.DPServicesViewModel",
        "com.alraro.app.customviews.viewmodels.GMViewModel",
        "com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel",
        "com.alraro.app.paging.DPPagingViewModel",
        "com.alraro.app.ui.liveness.LivenessViewModel",
        "com.alraro.app.ui.sos.SOSViewModel",
        "com.alraro.app.mymap.MapViewModel",
        "com.alraro.app.ui.psmode.PSModeViewModel",
        "com.alraro.app.ui.spsattachment.SPSAttachmentViewModel",
        "com.alraro.app.ui.nativeservices.rbc.RBCViewModel",
        "com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel",
        "com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel",
        "com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel",
        "com.alraro.app.ui.notification.NotificationViewModel",
        "com.alraro.app.ui.magazine.MagazineViewModel",
        "com.alraro.app.ui.appstatus.AppStatusViewModel",
        "com.alraro.app.ui.followup.FollowupServiceViewModel",
        "com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel",
    };

    /**
     * The only stored parent: create draws every dependency through it.
     */
    private final SingletonCImpl singletonCImpl;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Dispatches on the key string with one case for each entry in KEYS. The default
     * AssertionError can only fire for a key outside KEYS, which getHiltViewModelMap never passes.
     * Every case except CameraScreenViewModel runs injectBaseViewModel, either directly or inside
     * injectMainViewModel, injectIMViewModel or injectDriveModeViewModel.
     */
    private ViewModel create(String key) {
      switch (key) {
        case "com.alraro.app.ui.finepayment.FinePaymentViewModel": {
          // Built with the context, repository and parser; the base step runs before the device
          // utils, which injectBaseViewModel does not set.
          com.alraro.app.ui.finepayment.FinePaymentViewModel viewModel = injectBaseViewModel(com.alraro.app.ui.finepayment.FinePaymentViewModel_Factory.provideFinePaymentViewModel(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
          com.alraro.app.ui.finepayment.FinePaymentViewModel_MembersInjector.injectDeviceUtils(viewModel, singletonCImpl.deviceUtils());
          return viewModel;
        }
        case "com.alraro.app.viewmodels.SplashViewModel":
          // The splash model needs four singletons; calling these providers may build the
          // repository, parser, SuggestionsManager and UserManager on first use.
          return injectBaseViewModel(SplashViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get(), singletonCImpl.suggestionsManagerProvider.get(), singletonCImpl.userManagerProvider.get()));
        case "com.alraro.app.viewmodels.UserViewModel":
          return injectBaseViewModel(UserViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get(), singletonCImpl.userManagerProvider.get()));
        case "com.alraro.app.ui.main.tabs.more.MoreViewModel":
          return injectBaseViewModel(MoreViewModelFactory.newMoreViewModel(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel":
          // Takes the AppDataManager and LanguageUtils singletons; these are the models that
          // SocialMediaFragment's own factory receives.
          return injectBaseViewModel(com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get(), singletonCImpl.languageUtilsProvider.get()));
        case "com.alraro.app.ui.main.tabs.services.ServiceViewModel":
          return injectBaseViewModel(ServiceViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.camera.presentation.camera_fragment.CameraScreenViewModel":
          // The one case without injectBaseViewModel: the camera model gets only the context and
          // the two compression use cases from CameraDiModule.
          return CameraScreenViewModel_Factory.newInstance(singletonCImpl.context(), singletonCImpl.compressImageUseCaseProvider.get(), singletonCImpl.compressVideoUseCaseProvider.get());
        case "com.alraro.app.ui.help.feedback.FeedbackViewModel":
          return injectBaseViewModel(FeedbackViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.chatflow.AixViewModel":
          return injectBaseViewModel(com.alraro.app.chatflow.AixViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.help.interactivemessaging.IMViewModel":
          // injectIMViewModel runs the base step and then sets the UserManager singleton as its
          // app instance.
          return injectIMViewModel(IMViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel":
          // injectDriveModeViewModel adds a TrafficRouteHelper built on this call over the
          // services factory singleton.
          return injectDriveModeViewModel(DriveModeViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get(), singletonCImpl.userManagerProvider.get()));
        case "com.alraro.app.ui.main.tabs.home.HomeViewModel":
          return injectBaseViewModel(HomeViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.locationUtilsProvider.get()));
        case "com.alraro.app.viewmodels.PicassoViewModel":
          return injectBaseViewModel(PicassoViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.deviceUtils()));
        case "com.alraro.app.ui.ads.AppreciationCertificateViewModel":
          return injectBaseViewModel(AppreciationCertificateViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.main.MainViewModel":
          // The main model's extra member is the Gson singleton, set in injectMainViewModel after
          // the base step.
          return injectMainViewModel(com.alraro.app.ui.main.MainViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel":
          return injectBaseViewModel(com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel":
          return injectBaseViewModel(com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.customviews.viewmodels.DPServicesViewModel":
          // The context is the application context from ApplicationContextModule, so the model
          // holds no activity.
          return injectBaseViewModel(com.alraro.app.customviews.viewmodels.DPServicesViewModel_Factory.newDPServicesViewModel(singletonCImpl.context(), singletonCImpl.locationUtilsProvider.get(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.customviews.viewmodels.NHPViewModel":
          return injectBaseViewModel(com.alraro.app.customviews.viewmodels.NHPViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.customviews.viewmodels.VolunteerViewModel":
          return injectBaseViewModel(com.alraro.app.customviews.viewmodels.VolunteerViewModelFactory.newInstance(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.customviews.viewmodels.GMViewModel":
          // Built with a direct constructor call, not through a factory class.
          return injectBaseViewModel(new com.alraro.app.customviews.viewmodels.GMViewModel(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel":
          return injectBaseViewModel(new com.alraro.app.customviews.viewmodels.LocationPickerWithMakaniViewModel(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get(), singletonCImpl.locationUtilsProvider.get()));
        case "com.alraro.app.paging.DPPagingViewModel":
          return injectBaseViewModel(new com.alraro.app.paging.DPPagingViewModel(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.liveness.LivenessViewModel":
          return injectBaseViewModel(com.alraro.app.ui.liveness.LivenessViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.sos.SOSViewModel":
          return injectBaseViewModel(com.alraro.app.ui.sos.SOSViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.mymap.MapViewModel":
          return injectBaseViewModel(com.alraro.app.mymap.MapViewModelFactory.newInstance(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.locationUtilsProvider.get(), singletonCImpl.bitmapUtilsProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.spsattachment.SPSAttachmentViewModel":
          return injectBaseViewModel(com.alraro.app.ui.spsattachment.SPSAttachmentViewModelFactory.newInstance(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.psmode.PSModeViewModel": {
          com.alraro.app.ui.psmode.PSModeViewModel psModeViewModel = injectBaseViewModel(com.alraro.app.ui.psmode.PSModeViewModel_Factory.newPSModeViewModel(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get()));
          // After the base step the PS mode model gets the UserManager singleton as its app
          // instance.
          com.alraro.app.ui.psmode.PSModeViewModel_MembersInjector.injectAppInstance(psModeViewModel, singletonCImpl.userManagerProvider.get());
          return psModeViewModel;
        }
        case "com.alraro.app.ui.nativeservices.rbc.RBCViewModel": {
          com.alraro.app.ui.nativeservices.rbc.RBCViewModel viewModel = injectBaseViewModel(com.alraro.app.ui.nativeservices.rbc.RBCViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get()));
          // The method reference acts as a Provider, so each get on it builds a new DPRequest; the
          // members injector reads it while injecting.
          com.alraro.app.ui.nativeservices.rbc.RBCViewModel_MembersInjector.create(singletonCImpl::dPRequest).injectMembers(viewModel);
          return viewModel;
        }
        case "com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel": {
          com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel viewModel = injectBaseViewModel(com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get()));
          // The transactions model's DP request is built on this call, in addition to the base
          // step's dpAPIRequest.
          com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel_MembersInjector.injectDpRequest(viewModel, singletonCImpl.dPRequest());
          return viewModel;
        }
        case "com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel": {
          com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel viewModel = injectBaseViewModel(com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get()));
          // Mixes method references, which build a fresh DPRequest, DeviceUtils or helper on each
          // get, with resourceUtilsProvider, which always returns the singleton.
          com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel_MembersInjector.create(singletonCImpl::dPRequest, singletonCImpl::deviceUtils, singletonCImpl.resourceUtilsProvider, singletonCImpl::appPreferencesHelper).injectMembers(viewModel);
          return viewModel;
        }
        case "com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel": {
          com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel viewModel = injectBaseViewModel(com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel_Factory.newInstance(singletonCImpl.appDataManagerProvider.get()));
          // Like the diplomatic service case, with the BitmapUtils singleton provider added.
          com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel_MembersInjector.create(singletonCImpl::dPRequest, singletonCImpl::deviceUtils, singletonCImpl.resourceUtilsProvider, singletonCImpl.bitmapUtilsProvider, singletonCImpl::appPreferencesHelper).injectMembers(viewModel);
          return viewModel;
        }
        case "com.alraro.app.ui.notification.NotificationViewModel":
          return injectBaseViewModel(com.alraro.app.ui.notification.NotificationViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.magazine.MagazineViewModel":
          return injectBaseViewModel(com.alraro.app.ui.magazine.MagazineViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.smartcamera.SmartCameraViewModel":
          // Made with a direct constructor call; activities and fragments reach this same model
          // through ViewModelProvider on the activity.
          return injectBaseViewModel(new com.alraro.app.ui.smartcamera.SmartCameraViewModel(singletonCImpl.dataRepositoryProvider.get()));
        case "com.alraro.app.ui.reportaccident.RAViewModel":
          return injectBaseViewModel(com.alraro.app.ui.reportaccident.RAViewModelFactory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.locationUtilsProvider.get()));
        case "com.alraro.app.ui.amna.AMNAViewModel": {
          com.alraro.app.ui.amna.AMNAViewModel amnaViewModel = injectBaseViewModel(com.alraro.app.ui.amna.AMNAViewModel_Factory.newAMNAViewModel(singletonCImpl.dataRepositoryProvider.get()));
          // After the base step the AMNA model gets the LocationUtils singleton.
          com.alraro.app.ui.amna.AMNAViewModel_MembersInjector.injectLocationUtils(amnaViewModel, singletonCImpl.locationUtilsProvider.get());
          return amnaViewModel;
        }
        case "com.alraro.app.ui.appstatus.AppStatusViewModel":
          return injectBaseViewModel(new com.alraro.app.ui.appstatus.AppStatusViewModel(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        case "com.alraro.app.ui.followup.FollowupServiceViewModel":
          return injectBaseViewModel(com.alraro.app.ui.followup.FollowupServiceViewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.responseParserProvider.get()));
        default:
          // Reached only for a key that has no case here; the key itself becomes the error
          // message.
          throw new AssertionError(key);
      }
    }

    /**
     * The generic bound returns the concrete type, so callers can keep injecting subtype members
     * after this call. Every model gets the services factory singleton, a broadcast manager and a
     * new DPRequest.
     */
    private <T extends com.alraro.app.ui.base.BaseViewModel> T injectBaseViewModel(T instance) {
      ViewModelInjector.injectDpRequestFactory(instance, singletonCImpl.servicesAdapterFactoryProvider.get());
      // A broadcast manager from AppModule, built with the application context.
      ViewModelInjector.injectBroadcastManager(instance, singletonCImpl.localBroadcastManager());
      // dpAPIRequest is set directly, a DPRequest built on this call for this model.
      instance.dpAPIRequest = singletonCImpl.dPRequest();
      return instance;
    }

    private com.alraro.app.ui.main.MainViewModel injectMainViewModel(
        com.alraro.app.ui.main.MainViewModel instance) {
      // The base step must run here because create hands MainViewModel to this method instead of
      // to injectBaseViewModel.
      injectBaseViewModel(instance);
      com.alraro.app.ui.main.MainViewModel_MembersInjector.injectGson(instance, singletonCImpl.provideGsonProvider.get());
      return instance;
    }

    private IMViewModel injectIMViewModel(IMViewModel instance) {
      injectBaseViewModel(instance);
      // The IM model's app instance is the UserManager singleton.
      IMViewModel_MembersInjector.injectAppInstance(instance, singletonCImpl.userManagerProvider.get());
      return instance;
    }

    private DriveModeViewModel injectDriveModeViewModel(DriveModeViewModel instance) {
      injectBaseViewModel(instance);
      // A new TrafficRouteHelper wrapping the ServicesAdapterFactory singleton.
      DriveModeViewModel_MembersInjector.injectDriveModeAPIHelper(instance, singletonCImpl.trafficRouteHelper());
      return instance;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Built anew on each call. The providers are lazy, so no model exists until get, and every
      // get runs create again and returns a new instance.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      for (final String key : KEYS) {
        // The loop variable is final, so each anonymous provider captures its own key; for
        // example, the provider under "com.alraro.app.ui.sos.SOSViewModel" calls create with that
        // exact string.
        map.put(key, new Provider<ViewModel>() {
          @Override
          public ViewModel get() {
            return create(key);
          }
        });
      }
      return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here uses assisted creation, so the map is empty.
      return Collections.<String, Object>emptyMap();
    }
  }

  /**
   * The component that lives across configuration changes of one activity. It holds the lifecycle
   * binding and creates one activity component per activity instance.
   */
  private static final class ActivityRetainedCImpl extends AlraRo_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck makes the lifecycle provider return one ActivityRetainedLifecycle per retained
      // component, the same object on every get.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder on each call; the retained component passes itself down so ActivityCImpl can
      // hand it to view-model builders.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * The service component keeps only the root component, so services see singletons and unscoped
   * singleton-level objects, never activity bindings.
   */
  private static final class ServiceCImpl extends AlraRo_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectActivityDetectionIntentService(
        ActivityDetectionIntentService activityDetectionIntentService) {
      // The intent service gets the ActivityDetectionUtils and DataRepository singletons.
      ActivityDetectionIntentService_MembersInjector.injectActivityDetectionUtils(activityDetectionIntentService, singletonCImpl.activityDetectionUtilsProvider.get());
      ActivityDetectionIntentService_MembersInjector.injectDataRepository(activityDetectionIntentService, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectActivityDetectionService(ActivityDetectionService activityDetectionService) {
      // This service needs only the repository singleton.
      ActivityDetectionService_MembersInjector.injectDataRepository(activityDetectionService, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectVolunteerLogService(com.alraro.app.service.VolunteerLogService volunteerLogService) {
      // Written straight to the field: the ServicesAdapterFactory singleton.
      volunteerLogService.dpRequestFactory = singletonCImpl.servicesAdapterFactoryProvider.get();
    }

    @Override
    public void injectDriveModeService(DriveModeService driveModeService) {
      // Drive mode service gets five members. DeviceUtils and TrafficRouteHelper are built on this
      // call, and the other three are singletons.
      DriveModeService_MembersInjector.injectDeviceUtils(driveModeService, singletonCImpl.deviceUtils());
      DriveModeService_MembersInjector.injectActivityDetectionUtils(driveModeService, singletonCImpl.activityDetectionUtilsProvider.get());
      DriveModeService_MembersInjector.injectDriveModeAPIHelper(driveModeService, singletonCImpl.trafficRouteHelper());
      DriveModeService_MembersInjector.injectLocationUtils(driveModeService, singletonCImpl.locationUtilsProvider.get());
      DriveModeService_MembersInjector.injectDataRepository(driveModeService, singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectDPFirebaseMessagingService(com.alraro.app.service.DPFirebaseMessagingService s) {
      // The three messaging services receive the repository through a setter rather than a members
      // injector.
      s.setDataRepository(singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectDPFirebaseMessagingServiceNew(com.alraro.app.service.DPFirebaseMessagingServiceNew s) {
      s.setDataRepository(singletonCImpl.dataRepositoryProvider.get());
    }

    @Override
    public void injectDPHMSMessagingServiceNew(com.alraro.app.service.DPHMSMessagingServiceNew s) {
      s.setDataRepository(singletonCImpl.dataRepositoryProvider.get());
    }
  }

  /**
   * The root component. It owns the 21 lazy singleton providers and the unscoped factory methods
   * that build objects such as DeviceUtils, DPRequest and Retrofit anew on each call, and it hands
   * out the retained and service builders.
   */
  private static final class SingletonCImpl extends AlraRo_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final CameraDiModule cameraDiModule;

    /**
     * Each Provider field below wraps a SwitchingProvider in DoubleCheck, so the first get builds
     * the object and every later get returns the same instance for the life of this component.
     */
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SuggestionsManager> suggestionsManagerProvider;

    private final Provider<ServicesAdapterFactory> servicesAdapterFactoryProvider;

    private final Provider<ResponseParser> responseParserProvider;

    private final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    /**
     * Shared by AppPreferences, DeviceUtils, LocationUtils and LanguageUtils, so all of them read
     * and write one SharedPreferences object.
     */
    private final Provider<SharedPreferences> provideSharedPreferencesProvider;

    private final Provider<AppCommonDatabase> provideCommonDatabaseProvider;

    private final Provider<LocationUtils> locationUtilsProvider;

    private final Provider<BitmapUtils> bitmapUtilsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NatNavUtils> natNavUtilsProvider;

    private final Provider<LanguageUtils> languageUtilsProvider;

    private final Provider<AppDataManager> appDataManagerProvider;

    /**
     * AppDbHelper, which pairs the per-language AppDatabase with the common database.
     */
    private final Provider<AppDbHelper> appDbHelperProvider;

    /**
     * The per-language Room database. Its name is fixed when this provider is first read.
     */
    private final Provider<AppDatabase> provideAppDatabaseProvider;

    /**
     * A single PreferencesHelper for AppDataManager, distinct from the many AppPreferencesHelper
     * objects appPreferencesHelper() builds.
     */
    private final Provider<PreferencesHelper> providePreferencesHelperProvider;

    private final Provider<Gson> provideGsonProvider;

    /**
     * The AppInstance singleton, distinct from UserManager, which some members of the same name
     * receive instead.
     */
    private final Provider<AppInstance> appInstanceProvider;

    private final Provider<CompressImageUseCase> compressImageUseCaseProvider;

    private final Provider<CompressVideoUseCase> compressVideoUseCaseProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CameraDiModule cameraDiModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.cameraDiModule = cameraDiModuleParam;
      // Nothing is built here: each provider stays empty until its first get. The number passed to
      // each SwitchingProvider must equal the case label that builds that field's type, because
      // get casts its result to T unchecked.
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(this, 0));
      this.userManagerProvider = DoubleCheck.provider(new SwitchingProvider<UserManager>(this, 1));
      this.suggestionsManagerProvider = DoubleCheck.provider(new SwitchingProvider<SuggestionsManager>(this, 2));
      this.servicesAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ServicesAdapterFactory>(this, 3));
      this.responseParserProvider = DoubleCheck.provider(new SwitchingProvider<ResponseParser>(this, 4));
      this.activityDetectionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ActivityDetectionUtils>(this, 5));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(this, 6));
      this.provideCommonDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppCommonDatabase>(this, 7));
      this.locationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocationUtils>(this, 8));
      this.bitmapUtilsProvider = DoubleCheck.provider(new SwitchingProvider<BitmapUtils>(this, 9));
      this.resourceUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ResourceUtils>(this, 10));
      this.natNavUtilsProvider = DoubleCheck.provider(new SwitchingProvider<NatNavUtils>(this, 11));
      this.languageUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LanguageUtils>(this, 12));
      this.appDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<AppDataManager>(this, 13));
      this.appDbHelperProvider = DoubleCheck.provider(new SwitchingProvider<AppDbHelper>(this, 14));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(this, 15));
      this.providePreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesHelper>(this, 16));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(this, 17));
      this.appInstanceProvider = DoubleCheck.provider(new SwitchingProvider<AppInstance>(this, 18));
      this.compressImageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CompressImageUseCase>(this, 19));
      this.compressVideoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<CompressVideoUseCase>(this, 20));
    }

    private Context context() {
      // The application context is read from the module on each call; it is never stored.
      return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private AppPreferences appPreferences() {
      // A new AppPreferences on each call, over the one shared SharedPreferences.
      return new AppPreferences(provideSharedPreferencesProvider.get());
    }

    private AppDataRepository appDataRepository() {
      // A new AppDataRepository on each call. Case 0 calls this twice, so DataRepository and its
      // LocalDataSource hold two different objects over the same common database.
      return new AppDataRepository(provideCommonDatabaseProvider.get(), appPreferences());
    }

    private OkHttpClient okHttpClient() {
      // Builds a new OkHttpClient on each call, with an ApiRequestInterceptor over a fresh
      // AppPreferences; each Retrofit from retrofit() therefore has its own client.
      return AppModule.INSTANCE.provideHttpClient(new HttpClientBuilderFactory(AppModule.INSTANCE.provideOptionalHandler()), new ApiRequestInterceptor(appPreferences()));
    }

    private ApiService apiService() {
      // Goes through retrofit(), so each ApiService sits on a new Retrofit and client.
      return AppModule.INSTANCE.provideApiService(retrofit());
    }

    private Retrofit retrofit() {
      // A new Retrofit on each call; DPRequest, ServicesAdapterFactory and apiService each get
      // their own.
      return AppModule.INSTANCE.provideRetrofit(okHttpClient());
    }

    private LocalBroadcastManager localBroadcastManager() {
      // A new call into AppModule each time, given the application context.
      return AppModule.INSTANCE.provideLocalBroadcastManager(context());
    }

    private DeviceUtils deviceUtils() {
      // A new DeviceUtils on each call over the shared SharedPreferences; no DeviceUtils instance
      // is shared between screens.
      return new DeviceUtils(context(), provideSharedPreferencesProvider.get());
    }

    private AppPreferencesHelper appPreferencesHelper() {
      // A new helper on each call, always on the preferences file named by AppConstants.PREF_NAME.
      return new AppPreferencesHelper(context(), AppConstants.PREF_NAME);
    }

    private TrafficRouteHelper trafficRouteHelper() {
      // A new helper over the services factory singleton; the drive mode model, service and route
      // monitor each hold their own.
      return new TrafficRouteHelper(servicesAdapterFactoryProvider.get());
    }

    /** The older version's AppModule.dpRequest (unscoped); Retrofit is this component's binding. */
    private DPRequest dPRequest() {
      // Unscoped: each call builds a DeviceUtils, an AppPreferencesHelper and a Retrofit stack for
      // this DPRequest alone, and shares LanguageUtils, AppInstance, AppDataManager,
      // SuggestionsManager and LocationUtils. The first call can therefore trigger the database
      // creation chain through AppDataManager.
      return new DPRequest(context(), deviceUtils(), languageUtilsProvider.get(), appPreferencesHelper(), appInstanceProvider.get(), appDataManagerProvider.get(), suggestionsManagerProvider.get(), locationUtilsProvider.get(), retrofit());
    }

    /**
     * The older version's AppModule.providesLanguageUtils: on first launch the device locale's
     * language is saved if supported, otherwise English.
     */
    private LanguageUtils providesLanguageUtils() {
      // Shares the SharedPreferences singleton; this method runs only from case 12, so at most
      // once per component.
      LanguageUtils languageUtils = new LanguageUtils(context(), provideSharedPreferencesProvider.get());
      AppPreferencesHelper appPreferences = appPreferencesHelper();
      // The first-launch branch runs only while the helper reports that no language was chosen;
      // later launches keep whatever language was saved.
      if (!appPreferences.isLanguageSelected()) {
        // Locale.getLanguage() gives the device's lowercase ISO 639 code, such as "fr". If
        // LanguageUtils has no AppLanguage with that specifier, the lookup returns null and the
        // English specifier is tried next.
        AppLanguage language = languageUtils.getLanguageBySpecifier(Locale.getDefault().getLanguage());
        if (language == null) {
          language = languageUtils.getLanguageBySpecifier(LanguageUtils.Companion.getENGLISH_SPECIFIER());
        }
        // Marks the language as chosen on the shared preferences file, so the next process start
        // skips this branch.
        appPreferences.setIsLanguageSelected(true);
        if (language == null) {
          // Reached only when the English lookup also returned null, so a missing English entry
          // stops creation of LanguageUtils with a NullPointerException.
          throw new NullPointerException();
        }
        // Saves the id, so getCurrentLanguage reads this language afterwards.
        languageUtils.saveCurrentLanguage(language.getId());
      }
      return languageUtils;
    }

    /**
     * The older version's AppModule.provideDatabaseName: DB_NAME plus the current language's
     * specifier (English, saved, when no language was chosen yet).
     */
    private String provideDatabaseName() {
      // Reading the provider first builds LanguageUtils if needed, which runs the first-launch
      // choice before the check below.
      LanguageUtils languageUtils = languageUtilsProvider.get();
      AppLanguage currentLanguage = languageUtils.getCurrentLanguage();
      // When no language is marked as chosen, English replaces the current language and its id is
      // saved.
      if (!appPreferencesHelper().isLanguageSelected()) {
        currentLanguage = languageUtils.getLanguageBySpecifier(LanguageUtils.Companion.getENGLISH_SPECIFIER());
        languageUtils.saveCurrentLanguage(currentLanguage.getId());
      }
      // The name is DB_NAME with the language specifier appended and no separator; with a
      // specifier S the file is DB_NAME followed by S. Case 15 is memoized, so a language change
      // later in the process keeps the database already opened under the old name.
      return AppConstants.INSTANCE.getDB_NAME() + languageUtils.getLanguageSpecifierByID(currentLanguage.getId());
    }

    @Override
    public void injectAlraRo(AlraRo alraRo) {
      // The application gets its own OkHttpClient, a different instance from the clients inside
      // every Retrofit built here.
      alraRo.okHttpClient = okHttpClient();
      alraRo.dataRepository = dataRepositoryProvider.get();
    }

    @Override
    public void injectDriveModeRouteMonitor(DriveModeRouteMonitor driveModeRouteMonitor) {
      // The route monitor gets a TrafficRouteHelper built for it and the repository singleton.
      driveModeRouteMonitor.driveModeAPIHelper = trafficRouteHelper();
      driveModeRouteMonitor.dataRepository = dataRepositoryProvider.get();
    }

    @Override
    public void injectPSTicketMonitor(com.alraro.app.ui.psmode.PSTicketMonitor psTicketMonitor) {
      // The monitor's apiService field receives the ServicesAdapterFactory singleton.
      psTicketMonitor.apiService = servicesAdapterFactoryProvider.get();
    }

    @Override
    public void injectAlraRoWidget(com.alraro.app.ui.widget.AlraRoWidget widget) {
      // The widget gets four members and a DPRequest. DeviceUtils and the DPRequest are new, and
      // the rest are singletons.
      com.alraro.app.ui.widget.AlraRoWidget_MembersInjector.injectDataManager(widget, appDataManagerProvider.get());
      com.alraro.app.ui.widget.AlraRoWidget_MembersInjector.injectLocationUtils(widget, locationUtilsProvider.get());
      com.alraro.app.ui.widget.AlraRoWidget_MembersInjector.injectLanguageUtils(widget, languageUtilsProvider.get());
      com.alraro.app.ui.widget.AlraRoWidget_MembersInjector.injectDeviceUtils(widget, deviceUtils());
      com.alraro.app.ui.widget.AlraRoWidget_MembersInjector.injectDpRequest(widget, dPRequest());
    }

    @Override
    public void injectAlraRoSearchTrafficWidget(com.alraro.app.ui.widget.AlraRoSearchTrafficWidget widget) {
      // The search widget's storage is a new AppPreferences over the shared SharedPreferences.
      widget.storage = appPreferences();
    }

    @Override
    public void injectSafetrxIdReceiver(com.alraro.app.ui.safetrx.SafetrxIdReceiver receiver) {
      // The receiver gets a new DPRequest and the AppInstance singleton.
      com.alraro.app.ui.safetrx.SafetrxIdReceiver_MembersInjector.injectDpRequest(receiver, dPRequest());
      com.alraro.app.ui.safetrx.SafetrxIdReceiver_MembersInjector.injectAppInstance(receiver, appInstanceProvider.get());
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // The set is empty, so no binding here changes Hilt's default for the fragment context
      // setting.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new retained builder on each call; each retained component made from it shares this
      // root.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call, bound to this root.
      return new ServiceCBuilder(this);
    }

    /**
     * One Provider class serves all 21 singleton bindings: id selects the branch in get, and
     * DoubleCheck around each instance keeps the result. The unchecked cast holds only while each
     * field's type argument matches what its id builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // repository.DataRepository
          // The repository is built from two AppPreferences and two AppDataRepository objects, the
          // ResourceUtils singleton, and a RemoteDataSource over a new Retrofit-backed ApiService.
          return (T) new DataRepository(singletonCImpl.appPreferences(), singletonCImpl.resourceUtilsProvider.get(), singletonCImpl.appDataRepository(), new LocalDataSource(singletonCImpl.appDataRepository()), new RemoteDataSource(singletonCImpl.apiService(), singletonCImpl.appPreferences()));

          case 1: // com.alraro.app.UserManager
          // Asking for SuggestionsManager here can first build the DataRepository singleton, since
          // case 2 depends on it.
          return (T) new UserManager(singletonCImpl.context(), singletonCImpl.appPreferences(), singletonCImpl.suggestionsManagerProvider.get(), singletonCImpl.appDataRepository());

          case 2: // com.alraro.app.utils.SuggestionsManager
          // Depends on the repository; the first SuggestionsManager get builds DataRepository if
          // it does not exist yet.
          return (T) new SuggestionsManager(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get());

          case 3: // app.endpoints.ServicesAdapterFactory
          // Holds its own Retrofit from retrofit() and a new HttpClientBuilderFactory, apart from
          // the Retrofit any DPRequest uses.
          return (T) new ServicesAdapterFactory(singletonCImpl.dataRepositoryProvider.get(), new HttpClientBuilderFactory(AppModule.INSTANCE.provideOptionalHandler()), singletonCImpl.retrofit());

          case 4: // app.remote.ResponseParser
          // Pulls four singletons, so the first parser get can build the repository, UserManager,
          // SuggestionsManager and LocationUtils in a chain.
          return (T) new ResponseParser(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.userManagerProvider.get(), singletonCImpl.suggestionsManagerProvider.get(), singletonCImpl.locationUtilsProvider.get());

          case 5: // com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils
          // Builds its preferences helper inline on PREF_NAME, the same file
          // appPreferencesHelper() uses.
          return (T) new ActivityDetectionUtils(singletonCImpl.context(), new AppPreferencesHelper(singletonCImpl.context(), AppConstants.PREF_NAME), singletonCImpl.appPreferences());

          case 6: // android.content.SharedPreferences
          // The single SharedPreferences, obtained once from AppModule with the application
          // context.
          return (T) AppModule.INSTANCE.provideSharedPreferences(singletonCImpl.context());

          case 7: // com.alraro.app.data.local.commondb.AppCommonDatabase
          // The common database is built once and shared by AppDataRepository and AppDbHelper.
          return (T) AppModule.INSTANCE.provideCommonDatabase(singletonCImpl.context());

          case 8: // com.alraro.app.utils.LocationUtils
          // Shares the SharedPreferences singleton with the other readers.
          return (T) new LocationUtils(singletonCImpl.context(), singletonCImpl.provideSharedPreferencesProvider.get());

          case 9: // com.alraro.app.utils.BitmapUtils
          // The DeviceUtils built here is held by the BitmapUtils singleton for the component's
          // life.
          return (T) new BitmapUtils(singletonCImpl.context(), singletonCImpl.dataRepositoryProvider.get(), singletonCImpl.deviceUtils());

          case 10: // com.alraro.app.utils.ResourceUtils
          return (T) new ResourceUtils(singletonCImpl.context());

          case 11: // com.alraro.app.utils.NatNavUtils
          return (T) new NatNavUtils(singletonCImpl.context());

          case 12: // com.alraro.app.utils.LanguageUtils
          // Delegates to providesLanguageUtils, so the first-launch language choice runs exactly
          // when this singleton is first read.
          return (T) singletonCImpl.providesLanguageUtils();

          case 13: // com.alraro.app.data.AppDataManager
          // Building AppDataManager first builds AppDbHelper, AppDatabase, PreferencesHelper and
          // Gson through their providers.
          return (T) new AppDataManager(singletonCImpl.context(), singletonCImpl.appDbHelperProvider.get(), singletonCImpl.providePreferencesHelperProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 14: // com.alraro.app.data.local.db.AppDbHelper
          // Needs both databases; the per-language one takes its name from provideDatabaseName on
          // its first get.
          return (T) new AppDbHelper(singletonCImpl.provideAppDatabaseProvider.get(), singletonCImpl.provideCommonDatabaseProvider.get());

          case 15: // com.alraro.app.data.local.db.AppDatabase (the older version's AppModule.provideAppDatabase)
          // With fallbackToDestructiveMigration, Room drops and recreates the tables when the
          // schema version changes without a migration, so stored rows are lost in that case.
          // build() does not open the file; Room opens it on first access.
          return (T) Room.databaseBuilder(singletonCImpl.context(), AppDatabase.class, singletonCImpl.provideDatabaseName()).fallbackToDestructiveMigration().build();

          case 16: // com.alraro.app.data.local.prefs.PreferencesHelper (the older version's AppModule.providePreferencesHelper)
          // The unscoped helper is memoized here, so AppDataManager always receives one and the
          // same PreferencesHelper.
          return (T) singletonCImpl.appPreferencesHelper();

          case 17: // com.google.gson.Gson
          // The one Gson instance, shared by AppDataManager and MainViewModel.
          return (T) AppModule.INSTANCE.provideGson();

          case 18: // com.alraro.app.AppInstance (the older version's AppModule.providesAppInstance)
          // AppInstance gets a new preferences helper and the SuggestionsManager singleton.
          return (T) new AppInstance(singletonCImpl.context(), singletonCImpl.appPreferencesHelper(), singletonCImpl.suggestionsManagerProvider.get());

          case 19: // com.alraro.camera.domain.use_cases.CompressImageUseCase
          // Uses the module passed to the builder, or the default one build created.
          return (T) CameraDiModule_CompressImageUseCaseFactory.compressImageUseCase(singletonCImpl.cameraDiModule, singletonCImpl.context());

          case 20: // com.alraro.camera.domain.use_cases.CompressVideoUseCase
          return (T) CameraDiModule_CompressVideoUseCaseFactory.compressVideoUseCase(singletonCImpl.cameraDiModule, singletonCImpl.context());

          // Only an id outside 0 to 20 reaches this; the constructor passes none.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
