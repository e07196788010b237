package com.alraro.app.di.component;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_ApplyForNativeServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_AskScientistActivity;
import com.alraro.app.di.builder.ActivityBuilder_ChatWithDPActivity;
import com.alraro.app.di.builder.ActivityBuilder_FeedbackActivity;
import com.alraro.app.di.builder.ActivityBuilder_GalleryActivity;
import com.alraro.app.di.builder.ActivityBuilder_IMessagesActivity;
import com.alraro.app.di.builder.ActivityBuilder_MostUsedServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_SOSActivity;
import com.alraro.app.di.builder.ActivityBuilder_SmartCameraActivity;
import com.alraro.app.di.builder.ActivityBuilder_VideoFullViewActivity;
import com.alraro.app.ui.askscientist.AskScientistActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.camera.GalleryActivity;
import com.alraro.app.ui.camera.GalleryActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.help.ChatWithDPActivity;
import com.alraro.app.ui.help.ChatWithDPActivity_MembersInjector;
import com.alraro.app.ui.help.feedback.FeedbackActivity;
import com.alraro.app.ui.help.feedback.FeedbackActivity_MembersInjector;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity_MembersInjector;
import com.alraro.app.ui.mostused.MostUsedServiceActivity;
import com.alraro.app.ui.mostused.MostUsedServiceActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity;
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraActivity;
import com.alraro.app.ui.smartcamera.SmartCameraActivity_MembersInjector;
import com.alraro.app.ui.smartcamera.VideoFullViewActivity;
import com.alraro.app.ui.smartcamera.VideoFullViewActivity_MembersInjector;
import com.alraro.app.ui.sos.SOSActivity;
import com.alraro.app.ui.sos.SOSActivity_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Activity subcomponents of the main application component: their implementations,
 * factories, and the code that injects dependencies into each activity.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * These providers serve every subcomponent below. Each injection calls get() again, so whether
   * two activities share one object is decided by how the provider was built, not by the code
   * here.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  /**
   * Every activity reads this through the base-class injector, so removing it affects all
   * subcomponents at once.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  /**
   * Only SmartCameraActivity reads this provider.
   */
  public Provider<LocationUtils> locationUtilsProvider;

  /**
   * Read by SmartCameraActivity, FeedbackActivity and SOSActivity.
   */
  public Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * Read by SmartCameraActivity, FeedbackActivity and SOSActivity.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  /**
   * Only IMessagesActivity reads this provider.
   */
  public Provider<BitmapUtils> bitmapUtilsProvider;

  /**
   * Every factory below follows the same pattern. create rejects a null activity, then builds a
   * subcomponent that does not keep the activity, because the subcomponent constructors ignore
   * their argument.
   */
  public final class MostUsedServiceActivitySubcomponentFactory implements ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent create(
        MostUsedServiceActivity activity) {
      // Dagger's checkNotNull throws NullPointerException on null, so a missing activity fails at
      // creation rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new MostUsedServiceActivitySubcomponentImpl(activity);
    }
  }

  public final class ApplyForNativeServiceActivitySubcomponentFactory implements ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent create(
        ApplyForNativeServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ApplyForNativeServiceActivitySubcomponentImpl(activity);
    }
  }

  public final class AskScientistActivitySubcomponentFactory implements ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent create(
        AskScientistActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AskScientistActivitySubcomponentImpl(activity);
    }
  }

  public final class IMessagesActivitySubcomponentFactory implements ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent create(
        IMessagesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IMessagesActivitySubcomponentImpl(activity);
    }
  }

  public final class GalleryActivitySubcomponentFactory implements ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent create(
        GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(activity);
    }
  }

  public final class VideoFullViewActivitySubcomponentFactory implements ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent create(
        VideoFullViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoFullViewActivitySubcomponentImpl(activity);
    }
  }

  public final class SmartCameraActivitySubcomponentFactory implements ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent create(
        SmartCameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SmartCameraActivitySubcomponentImpl(activity);
    }
  }

  public final class FeedbackActivitySubcomponentFactory implements ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedbackActivitySubcomponentImpl(activity);
    }
  }

  public final class ChatWithDPActivitySubcomponentFactory implements ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent create(
        ChatWithDPActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatWithDPActivitySubcomponentImpl(activity);
    }
  }

  public final class SOSActivitySubcomponentFactory implements ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SOSActivity.SOSActivitySubcomponent create(SOSActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SOSActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one MostUsedServiceActivity. Its constructor stores nothing, so the object
   * that gets filled is the one passed to inject, not the one given to the factory.
   */
  public final class MostUsedServiceActivitySubcomponentImpl implements ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent {
    public MostUsedServiceActivitySubcomponentImpl(MostUsedServiceActivity activity) {    }

    /**
     * Base-class members are set first, then the subclass's own, so a subclass setter runs after
     * the base fields are already filled. The same instance is returned unchanged.
     */
    private MostUsedServiceActivity injectMostUsedServiceActivity(MostUsedServiceActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a separate call to dpViewModelFactoryOf from the base-class one above. Whether
      // both fields get the same factory is decided by that method.
      MostUsedServiceActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(MostUsedServiceActivity activity) {
      // The returned instance is dropped. Callers keep using the activity they passed in.
      injectMostUsedServiceActivity(activity);
    }
  }

  /**
   * Same base-class injection as the other activities. It also adds its own view-model factory and
   * preferences helper.
   */
  public final class ApplyForNativeServiceActivitySubcomponentImpl implements ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent {
    public ApplyForNativeServiceActivitySubcomponentImpl(ApplyForNativeServiceActivity activity) {    }

    private ApplyForNativeServiceActivity injectApplyForNativeServiceActivity(ApplyForNativeServiceActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      ApplyForNativeServiceActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The preferences helper is set twice, once in the base field and once here. Each value
      // comes from its own call to appPreferencesHelperOf.
      ApplyForNativeServiceActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ApplyForNativeServiceActivity activity) {
      injectApplyForNativeServiceActivity(activity);
    }
  }

  /**
   * Besides the base-class members, this activity gets a view-model factory, a preferences helper
   * and BitmapUtils.
   */
  public final class IMessagesActivitySubcomponentImpl implements ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent {
    public IMessagesActivitySubcomponentImpl(IMessagesActivity activity) {    }

    private IMessagesActivity injectIMessagesActivity(IMessagesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      IMessagesActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      IMessagesActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // This is the only injection that reads bitmapUtilsProvider.
      IMessagesActivity_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(IMessagesActivity activity) {
      injectIMessagesActivity(activity);
    }
  }

  /**
   * Only one member beyond the base class: its own view-model provider factory.
   */
  public final class GalleryActivitySubcomponentImpl implements ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent {
    public GalleryActivitySubcomponentImpl(GalleryActivity activity) {    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      GalleryActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }
  }

  /**
   * Same shape as the gallery subcomponent: the base members plus one view-model provider factory.
   */
  public final class VideoFullViewActivitySubcomponentImpl implements ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent {
    public VideoFullViewActivitySubcomponentImpl(VideoFullViewActivity activity) {    }

    private VideoFullViewActivity injectVideoFullViewActivity(VideoFullViewActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      VideoFullViewActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VideoFullViewActivity activity) {
      injectVideoFullViewActivity(activity);
    }
  }

  /**
   * This subcomponent injects the most members: a ready-made view model as well as the factory,
   * and three utility providers.
   */
  public final class SmartCameraActivitySubcomponentImpl implements ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent {
    public SmartCameraActivitySubcomponentImpl(SmartCameraActivity activity) {    }

    private SmartCameraActivity injectSmartCameraActivity(SmartCameraActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // The view model comes directly from smartCameraViewModelFrom rather than through the
      // factory injected on the next line. The activity therefore holds one model it did not
      // create itself.
      SmartCameraActivity_MembersInjector.injectScViewModel(instance, DaggerMainApplicationComponent.smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      SmartCameraActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Each utility comes from a fresh get() call on its provider at injection time, not from a
      // value captured when the subcomponent was created.
      SmartCameraActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SmartCameraActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      SmartCameraActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      // As in the other subcomponents, the preferences helper is fetched again here for the
      // subclass field, separately from the base-class one.
      SmartCameraActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SmartCameraActivity activity) {
      injectSmartCameraActivity(activity);
    }
  }

  /**
   * Feedback adds ResourceUtils and DeviceUtils on top of the view-model factory.
   */
  public final class FeedbackActivitySubcomponentImpl implements ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent {
    public FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FeedbackActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FeedbackActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      FeedbackActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }
  }

  /**
   * Only one member beyond the base class: its own view-model provider factory.
   */
  public final class ChatWithDPActivitySubcomponentImpl implements ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent {
    public ChatWithDPActivitySubcomponentImpl(ChatWithDPActivity activity) {    }

    private ChatWithDPActivity injectChatWithDPActivity(ChatWithDPActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      ChatWithDPActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ChatWithDPActivity activity) {
      injectChatWithDPActivity(activity);
    }
  }

  /**
   * SOS sets its subclass members in a different order from the other activities: preferences,
   * device, resources, then the factory.
   */
  public final class SOSActivitySubcomponentImpl implements ActivityBuilder_SOSActivity.SOSActivitySubcomponent {
    public SOSActivitySubcomponentImpl(SOSActivity activity) {    }

    private SOSActivity injectSOSActivity(SOSActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // These four calls are independent of one another. Any reordering must still keep them after
      // the base-class calls above.
      SOSActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      SOSActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      SOSActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SOSActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SOSActivity activity) {
      injectSOSActivity(activity);
    }
  }
}
