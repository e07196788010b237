package com.alraro.app.di.component;

import ae.telvetro.happiness.HappinessRatingActivity;
import ae.telvetro.happiness.HappinessRatingActivity_MembersInjector;
import android.app.Application;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_FinePayment;
import com.alraro.app.di.builder.ActivityBuilder_HappinessRatingActivity;
import com.alraro.app.di.builder.ActivityBuilder_HtmlActivity;
import com.alraro.app.di.builder.ActivityBuilder_MainActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapArActivity;
import com.alraro.app.di.builder.ActivityBuilder_SplashActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.finepayment.FinePaymentActivity;
import com.alraro.app.ui.finepayment.FinePaymentActivity_MembersInjector;
import com.alraro.app.ui.main.MainActivity;
import com.alraro.app.ui.main.MainActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.HTMLActivity;
import com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector;
import com.alraro.app.ui.mymap.MyMapActivity;
import com.alraro.app.ui.mymap.MyMapActivity_MembersInjector;
import com.alraro.app.ui.mymap.ar.MyMapARActivity;
import com.alraro.app.ui.mymap.ar.MyMapARActivity_MembersInjector;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.ui.splash.SplashActivity_MembersInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Application component: the activity subcomponents with their factories,
 * which inject the dependencies of each activity, and the builder that
 * creates the component.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Subcomponents read these providers from the enclosing component each time they inject. Every
   * one must be assigned before the first activity is injected, or the get() call throws a
   * NullPointerException.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  /**
   * Collects the Application before the component is built. Builder is static and creates exactly
   * one component per build() call.
   */
  public static final class Builder implements MainApplicationComponent.Builder {
    public Application app;

    @Override
    public DaggerMainApplicationComponent.Builder app(Application application) {
      // A null application is rejected at once with a NullPointerException, so app is never null
      // after this call returns.
      this.app = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MainApplicationComponent build() {
      // Throws IllegalStateException if app(...) was never called. This keeps a component from
      // being built without its Application.
      Preconditions.checkBuilderRequirement(app, Application.class);
      return new DaggerMainApplicationComponent(app);
    }
  }

  /**
   * Each factory is an inner class, so the subcomponents it creates share this component's
   * providers. A null activity is rejected with a NullPointerException before any subcomponent
   * exists.
   */
  public final class FinePaymentActivitySubcomponentFactory implements ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent create(FinePaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentActivitySubcomponentImpl(activity);
    }
  }

  public final class HTMLActivitySubcomponentFactory implements ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent create(HTMLActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HTMLActivitySubcomponentImpl(activity);
    }
  }

  public final class HappinessRatingActivitySubcomponentFactory implements ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent create(HappinessRatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HappinessRatingActivitySubcomponentImpl(activity);
    }
  }

  public final class MainActivitySubcomponentFactory implements ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  public final class MyMapARActivitySubcomponentFactory implements ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent create(MyMapARActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMapARActivitySubcomponentImpl(activity);
    }
  }

  public final class MyMapActivitySubcomponentFactory implements ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent create(MyMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMapActivitySubcomponentImpl(activity);
    }
  }

  public final class SplashActivitySubcomponentFactory implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  public final class BelmeTraActivitySubcomponentFactory implements ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent create(BelmeTraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BelmeTraActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity given to the constructor is not kept. Members go only into the instance passed to
   * inject, so one subcomponent could inject a different activity than the one it was created for.
   */
  public final class FinePaymentActivitySubcomponentImpl implements ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent {
    public FinePaymentActivitySubcomponentImpl(FinePaymentActivity activity) {}

    @Override
    public void inject(FinePaymentActivity activity) {
      injectFinePaymentActivity(activity);
    }

    /**
     * Base-activity members are set first, then this activity's own. The view-model factory is
     * requested twice, once for the base field and once for the activity's field. Every provider
     * is asked again for each injection, so injecting twice sets the fields again.
     */
    private FinePaymentActivity injectFinePaymentActivity(FinePaymentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FinePaymentActivity_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      return instance;
    }
  }

  public final class HTMLActivitySubcomponentImpl implements ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent {
    public HTMLActivitySubcomponentImpl(HTMLActivity activity) {}

    @Override
    public void inject(HTMLActivity activity) {
      injectHTMLActivity(activity);
    }

    /**
     * HTMLActivity needs the largest set: the five base members, then six of its own. Adding a
     * dependency here means adding one more injector call after the base block.
     */
    private HTMLActivity injectHTMLActivity(HTMLActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // The HTML view model is injected directly, alongside the view-model factory injected on the
      // next line.
      HTMLActivity_MembersInjector.injectHtmlViewModel(instance, htmlViewModelOf(DaggerMainApplicationComponent.this));
      HTMLActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      HTMLActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      HTMLActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      HTMLActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // uploadAttachmentTaskOf is called on every injection, like the other ...Of helpers used
      // here.
      HTMLActivity_MembersInjector.injectUploadAttachmentTask(instance, uploadAttachmentTaskOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class HappinessRatingActivitySubcomponentImpl implements ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent {
    public HappinessRatingActivitySubcomponentImpl(HappinessRatingActivity activity) {}

    @Override
    public void inject(HappinessRatingActivity activity) {
      injectHappinessRatingActivity(activity);
    }

    /**
     * Only these two members are set here. None of the BaseActivity_MembersInjector calls run for
     * this activity, so base-activity fields are left untouched by this injection.
     */
    private HappinessRatingActivity injectHappinessRatingActivity(HappinessRatingActivity instance) {
      HappinessRatingActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      // The preferences helper comes from appPreferencesHelperOf, the same source the other
      // activities use for their base preference field.
      HappinessRatingActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class MainActivitySubcomponentImpl implements ActivityBuilder_MainActivity.MainActivitySubcomponent {
    public MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * After the five base members, MainActivity also receives the app instance, its own
     * preferences helper and BitmapUtils. appPreferencesHelperOf is therefore called twice per
     * injection: once for the base field and once for MainActivity's own field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      MainActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectBitmapUtils(instance, DaggerMainApplicationComponent.this.bitmapUtilsProvider.get());
      return instance;
    }
  }

  public final class MyMapARActivitySubcomponentImpl implements ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent {
    public MyMapARActivitySubcomponentImpl(MyMapARActivity activity) {}

    @Override
    public void inject(MyMapARActivity myMapARActivity) {
      injectMyMapARActivity(myMapARActivity);
    }

    /**
     * Both map activities get the same five base members plus one extra view-model factory field,
     * named injectMViewModelFactory on their injectors.
     */
    private MyMapARActivity injectMyMapARActivity(MyMapARActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MyMapARActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class MyMapActivitySubcomponentImpl implements ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent {
    public MyMapActivitySubcomponentImpl(MyMapActivity activity) {}

    @Override
    public void inject(MyMapActivity myMapActivity) {
      injectMyMapActivity(myMapActivity);
    }

    private MyMapActivity injectMyMapActivity(MyMapActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MyMapActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SplashActivitySubcomponentImpl implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
    public SplashActivitySubcomponentImpl(SplashActivity activity) {}

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The splash activity receives its own resource, device and preference members after the base
     * block. Its preferences helper is requested separately from the base one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SplashActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      SplashActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      SplashActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SplashActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class BelmeTraActivitySubcomponentImpl implements ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent {
    public BelmeTraActivitySubcomponentImpl(BelmeTraActivity activity) {}

    @Override
    public void inject(BelmeTraActivity activity) {
      injectBelmeTraActivity(activity);
    }

    /**
     * The UAE Pass activity receives device, language and resource utilities from the same
     * component-level providers that HTMLActivity uses.
     */
    private BelmeTraActivity injectBelmeTraActivity(BelmeTraActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      BelmeTraActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BelmeTraActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      BelmeTraActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      BelmeTraActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      return instance;
    }
  }
}
