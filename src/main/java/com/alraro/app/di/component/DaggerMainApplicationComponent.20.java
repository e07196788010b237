package com.alraro.app.di.component;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_AudioRecordingActivity;
import com.alraro.app.di.builder.ActivityBuilder_CameraActivity;
import com.alraro.app.di.builder.ActivityBuilder_InfoProcedureActivity;
import com.alraro.app.di.builder.ActivityBuilder_PlayVideoActivity;
import com.alraro.app.di.builder.ActivityBuilder_SafetrxActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpecialNeedsActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsAttachmentActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsDetailActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsScanActivity;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity_MembersInjector;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.ui.camera.CameraActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.profile.whatsnew.InfoPoliceAdapter;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity_MembersInjector;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideInfoPoliceAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideInfoTrafficAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.profile.whatsnew.InfoTrafficAdapter;
import com.alraro.app.ui.safetrx.SafetrxActivity;
import com.alraro.app.ui.safetrx.SafetrxActivity_MembersInjector;
import com.alraro.app.ui.specialneed.SpecialNeedsActivity;
import com.alraro.app.ui.specialneed.SpecialNeedsActivity_MembersInjector;
import com.alraro.app.ui.sps.SPSDetailActivity;
import com.alraro.app.ui.sps.SPSDetailActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.PlayVideoActivity;
import com.alraro.app.ui.spsattachment.PlayVideoActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity;
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.SPSScanActivity;
import com.alraro.app.ui.spsattachment.SPSScanActivity_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-wide component. Each nested Factory/Impl pair builds the injector for one activity.
 * The six public Provider fields must be assigned before any inject call runs, because every
 * injector calls get() on them and a null field throws NullPointerException.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<Gson> provideGsonProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  /**
   * Entry point for building a CameraActivity injector. The same create/checkNotNull/new pattern
   * repeats for every activity below.
   */
  public final class CameraActivitySubcomponentFactory implements ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_CameraActivity.CameraActivitySubcomponent create(CameraActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent object
      // exists.
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no state. The activity passed to the constructor is ignored, because nothing
   * CameraActivity needs is built from the activity itself.
   */
  public final class CameraActivitySubcomponentImpl implements ActivityBuilder_CameraActivity.CameraActivitySubcomponent {
    public CameraActivitySubcomponentImpl(CameraActivity activity) {
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * The five BaseActivity fields are set first and in the same order in every injector below. A
     * new activity injector must repeat all five, or the base class is left with unset fields.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      // dpViewModelFactoryOf is called again for the subclass field below, so the base field and
      // the subclass field are two separate results, not one shared object.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Values from the Provider fields follow whatever scoping those providers have. Repeated
      // get() calls return a shared instance only if the provider caches one.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      CameraActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      CameraActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SPSScanActivitySubcomponentFactory implements ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent create(
        SPSScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSScanActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSScanActivitySubcomponentImpl implements ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent {
    public SPSScanActivitySubcomponentImpl(SPSScanActivity activity) {
    }

    @Override
    public void inject(SPSScanActivity activity) {
      injectSPSScanActivity(activity);
    }

    private SPSScanActivity injectSPSScanActivity(SPSScanActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSScanActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Only the scan activity receives Gson, so it is the only injector that needs
      // provideGsonProvider to be set.
      SPSScanActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  public final class SPSAttachmentActivitySubcomponentFactory implements ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent create(
        SPSAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSAttachmentActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSAttachmentActivitySubcomponentImpl implements ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent {
    public SPSAttachmentActivitySubcomponentImpl(SPSAttachmentActivity activity) {
    }

    @Override
    public void inject(SPSAttachmentActivity activity) {
      injectSPSAttachmentActivity(activity);
    }

    private SPSAttachmentActivity injectSPSAttachmentActivity(SPSAttachmentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSAttachmentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SPSDetailActivitySubcomponentFactory implements ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent create(
        SPSDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSDetailActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSDetailActivitySubcomponentImpl implements ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent {
    public SPSDetailActivitySubcomponentImpl(SPSDetailActivity activity) {
    }

    @Override
    public void inject(SPSDetailActivity activity) {
      injectSPSDetailActivity(activity);
    }

    private SPSDetailActivity injectSPSDetailActivity(SPSDetailActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSDetailActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Location access is injected only into the detail and special-needs activities. Both read
      // locationUtilsProvider, so it must be set before either opens.
      SPSDetailActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      return instance;
    }
  }

  public final class SpecialNeedsActivitySubcomponentFactory implements ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent create(
        SpecialNeedsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SpecialNeedsActivitySubcomponentImpl(activity);
    }
  }

  public final class SpecialNeedsActivitySubcomponentImpl implements ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent {
    public SpecialNeedsActivitySubcomponentImpl(SpecialNeedsActivity activity) {
    }

    @Override
    public void inject(SpecialNeedsActivity activity) {
      injectSpecialNeedsActivity(activity);
    }

    private SpecialNeedsActivity injectSpecialNeedsActivity(SpecialNeedsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // For this activity, LocationUtils is set before the subclass view-model factory, which is
      // the reverse of the detail activity's order. Neither call reads the other's field.
      SpecialNeedsActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      SpecialNeedsActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SafetrxActivitySubcomponentFactory implements ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent create(SafetrxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SafetrxActivitySubcomponentImpl(activity);
    }
  }

  public final class SafetrxActivitySubcomponentImpl implements ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent {
    public SafetrxActivitySubcomponentImpl(SafetrxActivity activity) {
    }

    @Override
    public void inject(SafetrxActivity activity) {
      injectSafetrxActivity(activity);
    }

    private SafetrxActivity injectSafetrxActivity(SafetrxActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SafetrxActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Only this activity receives the AppInstance, so providesAppInstanceProvider must be set
      // before it opens.
      SafetrxActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      return instance;
    }
  }

  public final class PlayVideoActivitySubcomponentFactory implements ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent create(
        PlayVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayVideoActivitySubcomponentImpl(activity);
    }
  }

  public final class PlayVideoActivitySubcomponentImpl implements ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent {
    public PlayVideoActivitySubcomponentImpl(PlayVideoActivity activity) {
    }

    @Override
    public void inject(PlayVideoActivity activity) {
      injectPlayVideoActivity(activity);
    }

    private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      PlayVideoActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class AudioRecordingActivitySubcomponentFactory implements ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent create(
        AudioRecordingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AudioRecordingActivitySubcomponentImpl(activity);
    }
  }

  public final class AudioRecordingActivitySubcomponentImpl implements ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent {
    public AudioRecordingActivitySubcomponentImpl(AudioRecordingActivity activity) {
    }

    @Override
    public void inject(AudioRecordingActivity activity) {
      injectAudioRecordingActivity(activity);
    }

    private AudioRecordingActivity injectAudioRecordingActivity(AudioRecordingActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      AudioRecordingActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class InfoProcedureActivitySubcomponentFactory implements ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent create(
        InfoProcedureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InfoProcedureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps the activity. The module's adapter and
   * layout-manager providers are built from it.
   */
  public final class InfoProcedureActivitySubcomponentImpl implements ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent {
    /**
     * This is the instance given to create, not the one given to inject. Callers must pass the
     * same activity to both. Otherwise the adapters and layout managers are bound to a different
     * activity than the one receiving them.
     */
    public final InfoProcedureActivity activity;

    public InfoProcedureActivitySubcomponentImpl(InfoProcedureActivity activity) {
      // Preconditions.checkNotNull in the factory has already run, so this field is never null
      // when the providers below use it.
      this.activity = activity;
    }

    @Override
    public void inject(InfoProcedureActivity activity) {
      injectInfoProcedureActivity(activity);
    }

    /**
     * The base fields come first, then the view-model factory, then the list adapters and layout
     * managers built from the stored activity.
     */
    private InfoProcedureActivity injectInfoProcedureActivity(InfoProcedureActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InfoProcedureActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Each getter makes a fresh call into the module on every inject. Nothing is cached in this
      // subcomponent, so injecting twice rebuilds the adapters.
      InfoProcedureActivity_MembersInjector.injectMInfoTrafficAdapter(instance, getInfoTrafficAdapter());
      InfoProcedureActivity_MembersInjector.injectMInfoPoliceAdapter(instance, getInfoPoliceAdapter());
      // The police and traffic lists each get their own getLinearLayoutManager call rather than
      // one shared result. A LinearLayoutManager already attached to one RecyclerView cannot be
      // set on a second, so these two calls must stay separate.
      InfoProcedureActivity_MembersInjector.injectMPoliceLayoutManager(instance, getLinearLayoutManager());
      InfoProcedureActivity_MembersInjector.injectMTrafficLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }

    private InfoTrafficAdapter getInfoTrafficAdapter() {
      return InfoProcedureModule_ProvideInfoTrafficAdapterFactory.provideInfoTrafficAdapter(activity);
    }

    private InfoPoliceAdapter getInfoPoliceAdapter() {
      return InfoProcedureModule_ProvideInfoPoliceAdapterFactory.provideInfoPoliceAdapter(activity);
    }

    /**
     * Called once per list. See the two calls in injectInfoProcedureActivity.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return InfoProcedureModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activity);
    }
  }
}
