package base;

import com.alraro.app.ui.base.BaseDialogFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import repository.DataRepository;

/**
 * Static setter for the field BaseDialogFragment declares; the injectors of its subclasses call
 * it before setting their own fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseDialogFragment_MembersInjector {
  private BaseDialogFragment_MembersInjector() {
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseDialogFragment.dataRepository")
  public static void injectDataRepository(BaseDialogFragment instance,
      DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  /** The same setter under the name some injectors call. */
  public static void injectFragment(BaseDialogFragment instance, DataRepository dataRepository) {
    injectDataRepository(instance, dataRepository);
  }
}
