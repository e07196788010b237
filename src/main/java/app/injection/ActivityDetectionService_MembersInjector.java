/*
 * Injects the single repository field of an ActivityDetectionService. injectMembers calls get on
 * the stored provider each time it runs and assigns the result through injectDataRepository, which
 * writes the service's field directly.
 */
package app.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import com.alraro.app.ui.drivemode.services.ActivityDetectionService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import repository.DataRepository;

@DaggerGenerated
@QualifierMetadata
public final class ActivityDetectionService_MembersInjector implements MembersInjector<ActivityDetectionService> {
   public final Provider<DataRepository> dataRepositoryProvider;

   public ActivityDetectionService_MembersInjector(Provider<DataRepository> dataRepositoryProvider) {
      this.dataRepositoryProvider = dataRepositoryProvider;
   }

   public static MembersInjector<ActivityDetectionService> create(Provider<DataRepository> dataRepositoryProvider) {
      return new ActivityDetectionService_MembersInjector(dataRepositoryProvider);
   }

   @InjectedFieldSignature("com.alraro.app.ui.drivemode.services.ActivityDetectionService.dataRepository")
   public static void injectDataRepository(ActivityDetectionService instance, DataRepository dataRepository) {
      instance.dataRepository = dataRepository;
   }

   @Override
   public void injectMembers(ActivityDetectionService instance) {
      // A provider that throws leaves the field untouched. A provider that returns null leaves it
      // null, because nothing here checks the value.
      injectDataRepository(instance, this.dataRepositoryProvider.get());
   }
}
