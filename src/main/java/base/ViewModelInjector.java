/*
 * Assigns the two fields BaseViewModel declares, each through its own static setter. The setters
 * do not depend on each other, so they can run in either order, and each call simply overwrites
 * its field.
 */
package base;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.endpoints.ServicesAdapterFactory;
import com.alraro.app.ui.base.BaseViewModel;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Static setters for the fields BaseViewModel declares; the factories of its subclasses call them
 * after construction.
 */
@DaggerGenerated
@QualifierMetadata
public final class ViewModelInjector {
  private ViewModelInjector() {
  }

  /**
   * The annotation records the field's full name so Dagger can tie this setter to
   * BaseViewModel.dpRequestFactory.
   */
  @InjectedFieldSignature("com.alraro.app.ui.base.BaseViewModel.dpRequestFactory")
  public static void injectDpRequestFactory(BaseViewModel instance,
      ServicesAdapterFactory dpRequestFactory) {
    instance.dpRequestFactory = dpRequestFactory;
  }

  @InjectedFieldSignature("com.alraro.app.ui.base.BaseViewModel.broadcastManager")
  public static void injectBroadcastManager(BaseViewModel instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }
}
