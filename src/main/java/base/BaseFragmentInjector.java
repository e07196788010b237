package base;

import com.alraro.app.ui.base.BaseFragment;
import com.alraro.app.utils.DeviceUtils;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import repository.DataRepository;

/**
 * Static setters for the fields BaseFragment declares; the injectors of its subclasses call them
 * before setting their own fields.
 */
@DaggerGenerated
@QualifierMetadata
public final class BaseFragmentInjector {
  private BaseFragmentInjector() {
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseFragment.dataRepository")
  public static void injectDataRepository(BaseFragment instance, DataRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseFragment.mDeviceUtils")
  public static void injectMDeviceUtils(BaseFragment instance, DeviceUtils mDeviceUtils) {
    instance.mDeviceUtils = mDeviceUtils;
  }
}
