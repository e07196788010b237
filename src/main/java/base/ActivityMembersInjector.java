/*
 * Writes dependencies straight into the fields BaseActivity declares, with one static method per
 * field. Each annotated method sets a single field; the two unannotated ones forward to them, so
 * either name of a pair updates the same field.
 */
package base;

import app.endpoints.ServicesAdapterFactory;
import com.alraro.app.UserManager;
import com.alraro.app.ui.base.BaseActivity;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.NavigationManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import repository.DataRepository;

/**
 * Static setters for the fields BaseActivity declares; the injectors of its subclasses call them
 * before setting their own fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class ActivityMembersInjector {
  /**
   * Never instantiated; every member is static.
   */
  private ActivityMembersInjector() {
  }

  /**
   * The annotation's string names the field this method writes, which is how Dagger ties the
   * setter to BaseActivity.dataRepository.
   */
  @InjectedFieldSignature("com.alraro.app.ui.base.BaseActivity.dataRepository")
  public static void injectDataRepository(BaseActivity instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseActivity.navigationManager")
  public static void injectNavigationManager(BaseActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseActivity.activityDetectionUtils")
  public static void injectActivityDetectionUtils(BaseActivity instance,
      ActivityDetectionUtils activityDetectionUtils) {
    instance.activityDetectionUtils = activityDetectionUtils;
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseActivity.userManager")
  public static void injectUserManager(BaseActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /** The same setter under the name some injectors call. */
  public static void injectAppUserInstance(BaseActivity instance, UserManager userManager) {
    // This and injectUserManager both set userManager; calling both just leaves the value from the
    // later call.
    injectUserManager(instance, userManager);
  }

  /** The same setter under the name some injectors call. */
  public static void injectServicesAdapterFactory(BaseActivity instance,
      ServicesAdapterFactory dpRequestFactory) {
    // Forwards to injectDpRequestFactory, so the value lands in the dpRequestFactory field.
    injectDpRequestFactory(instance, dpRequestFactory);
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseActivity.dpRequestFactory")
  public static void injectDpRequestFactory(BaseActivity instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }
}
