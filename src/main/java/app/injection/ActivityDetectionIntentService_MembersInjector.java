/*
 * Fills the two injected fields of an ActivityDetectionIntentService from Dagger providers. The
 * constructor or create stores the providers. injectMembers then calls get on each one and passes
 * the value to the matching static inject method, which writes straight into the service's field.
 * Because the static inject methods are public, a caller that already holds the values can also
 * use them directly.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import javax.inject.Provider;

import repository.DataRepository;

@DaggerGenerated
@QualifierMetadata
public final class ActivityDetectionIntentService_MembersInjector implements MembersInjector<ActivityDetectionIntentService> {
   /**
    * Read only inside injectMembers, never at construction, so a provider can be supplied before
    * its binding is ready to produce values.
    */
   public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;
   public final Provider<DataRepository> dataRepositoryProvider;

   public ActivityDetectionIntentService_MembersInjector(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider) {
      this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
      this.dataRepositoryProvider = dataRepositoryProvider;
   }

   public static MembersInjector<ActivityDetectionIntentService> create(Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<DataRepository> dataRepositoryProvider) {
      return new ActivityDetectionIntentService_MembersInjector(activityDetectionUtilsProvider, dataRepositoryProvider);
   }

   /**
    * The annotation records the fully qualified field this method writes, so the target field must
    * stay non-private and keep that name.
    */
   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService.activityDetectionUtils")
   public static void injectActivityDetectionUtils(ActivityDetectionIntentService instance, ActivityDetectionUtils activityDetectionUtils) {
      instance.activityDetectionUtils = activityDetectionUtils;
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService.dataRepository")
   public static void injectDataRepository(ActivityDetectionIntentService instance, DataRepository dataRepository) {
      instance.dataRepository = dataRepository;
   }

   @Override
   public void injectMembers(ActivityDetectionIntentService instance) {
      // Each injection asks the providers again, and whether it gets a fresh or a shared instance
      // depends on how the binding is scoped. The utils field is set before the repository, so if
      // the repository provider throws, the utils field is already filled.
      injectActivityDetectionUtils(instance, this.activityDetectionUtilsProvider.get());
      injectDataRepository(instance, this.dataRepositoryProvider.get());
   }
}
