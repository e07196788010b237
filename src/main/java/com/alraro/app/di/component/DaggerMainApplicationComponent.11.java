package com.alraro.app.di.component;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_EPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_GalleryFragment;
import com.alraro.app.di.builder.FragmentBuilder_GccFragment;
import com.alraro.app.di.builder.FragmentBuilder_PictureFullViewDialog;
import com.alraro.app.di.builder.FragmentBuilder_PoliceEyeFragment;
import com.alraro.app.di.builder.FragmentBuilder_ScSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScconfirmationDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmWelcomeDialog;
import com.alraro.app.di.builder.FragmentBuilder_SuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_TWIMCFragment;
import com.alraro.app.di.builder.FragmentBuilder_VerifyMobileFragment;
import com.alraro.app.di.builder.FragmentBuilder_VerifyOTPFragment;
import com.alraro.app.di.builder.FragmentBuilder_VoIntroductionDialog;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAlertDialog;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.camera.GalleryFragment;
import com.alraro.app.ui.camera.GalleryFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.common.EPaymentFragment;
import com.alraro.app.ui.nativeservices.common.EPaymentFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.SuccessFragment;
import com.alraro.app.ui.nativeservices.common.SuccessFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment;
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment;
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.goodconduct.GCCFragment;
import com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment;
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog_MembersInjector;
import com.alraro.app.ui.smartcamera.SCConfirmationDialog;
import com.alraro.app.ui.smartcamera.SCSuccessDialog;
import com.alraro.app.ui.smartcamera.SCWelcomeDialog;
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment;
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VOIntroductionDialog;
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog;
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Dagger component that wires up dependency injection for the fragments and dialogs of the
// main application, through one subcomponent implementation and factory per view.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * All of these providers are read by the inner subcomponents through the outer instance. Each
   * must be assigned before any inject call runs, otherwise get() on a null field throws
   * NullPointerException midway through injection and leaves the view half filled.
   */
  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  public final class PoliceEyeFragmentSubcomponentFactory implements FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent create(
        PoliceEyeFragment policeEyeFragment) {
      // A null fragment is rejected with NullPointerException before any subcomponent exists.
      // Without this check, the failure would only show up later, when inject dereferences the
      // instance.
      Preconditions.checkNotNull(policeEyeFragment);
      return new PoliceEyeFragmentSubcomponentImpl(policeEyeFragment);
    }
  }

  public final class GalleryFragmentSubcomponentFactory implements FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent create(
        GalleryFragment galleryFragment) {
      Preconditions.checkNotNull(galleryFragment);
      return new GalleryFragmentSubcomponentImpl(galleryFragment);
    }
  }

  public final class PictureFullViewDialogSubcomponentFactory implements FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent create(
        PictureFullViewDialog pictureFullViewDialog) {
      Preconditions.checkNotNull(pictureFullViewDialog);
      return new PictureFullViewDialogSubcomponentImpl(pictureFullViewDialog);
    }
  }

  public final class SCConfirmationDialogSubcomponentFactory implements FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent create(
        SCConfirmationDialog scConfirmationDialog) {
      Preconditions.checkNotNull(scConfirmationDialog);
      return new SCConfirmationDialogSubcomponentImpl(scConfirmationDialog);
    }
  }

  public final class SCSuccessDialogSubcomponentFactory implements FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent create(
        SCSuccessDialog scSuccessDialog) {
      Preconditions.checkNotNull(scSuccessDialog);
      return new SCSuccessDialogSubcomponentImpl(scSuccessDialog);
    }
  }

  public final class VOIntroductionDialogSubcomponentFactory implements FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent create(
        VOIntroductionDialog voIntroductionDialog) {
      Preconditions.checkNotNull(voIntroductionDialog);
      return new VOIntroductionDialogSubcomponentImpl(voIntroductionDialog);
    }
  }

  public final class VolunteerAlertDialogSubcomponentFactory implements FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent create(
        VolunteerAlertDialog volunteerAlertDialog) {
      Preconditions.checkNotNull(volunteerAlertDialog);
      return new VolunteerAlertDialogSubcomponentImpl(volunteerAlertDialog);
    }
  }

  public final class GCCFragmentSubcomponentFactory implements FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GccFragment.GCCFragmentSubcomponent create(GCCFragment gCCFragment) {
      Preconditions.checkNotNull(gCCFragment);
      return new GCCFragmentSubcomponentImpl(gCCFragment);
    }
  }

  public final class SuccessFragmentSubcomponentFactory implements FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent create(
        SuccessFragment successFragment) {
      Preconditions.checkNotNull(successFragment);
      return new SuccessFragmentSubcomponentImpl(successFragment);
    }
  }

  public final class EPaymentFragmentSubcomponentFactory implements FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent create(
        EPaymentFragment ePaymentFragment) {
      Preconditions.checkNotNull(ePaymentFragment);
      return new EPaymentFragmentSubcomponentImpl(ePaymentFragment);
    }
  }

  public final class VerifyOTPFragmentSubcomponentFactory implements FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent create(
        VerifyOTPFragment verifyOTPFragment) {
      Preconditions.checkNotNull(verifyOTPFragment);
      return new VerifyOTPFragmentSubcomponentImpl(verifyOTPFragment);
    }
  }

  public final class VerifyMobileFragmentSubcomponentFactory implements FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent create(
        VerifyMobileFragment verifyMobileFragment) {
      Preconditions.checkNotNull(verifyMobileFragment);
      return new VerifyMobileFragmentSubcomponentImpl(verifyMobileFragment);
    }
  }

  public final class TWIMCFormFragmentSubcomponentFactory implements FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent create(
        TWIMCFormFragment twimcFormFragment) {
      Preconditions.checkNotNull(twimcFormFragment);
      return new TWIMCFormFragmentSubcomponentImpl(twimcFormFragment);
    }
  }

  public final class PoliceEyeFragmentSubcomponentImpl implements FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent {
    /**
     * The constructor ignores the fragment it receives. The members are only set when inject is
     * called, so building a subcomponent on its own changes nothing.
     */
    public PoliceEyeFragmentSubcomponentImpl(PoliceEyeFragment policeEyeFragment) {
    }

    /**
     * This returns the same instance it was given. The public inject discards the return value, so
     * all of the effect is in the fields it sets.
     */
    private PoliceEyeFragment injectPoliceEyeFragment(PoliceEyeFragment instance) {
      // Base class members are injected before this fragment's own members. This matches the order
      // Dagger uses for supertypes, so by the time the subclass fields are set, the base field is
      // already filled in.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model and factory helpers take the outer component explicitly, because these
      // values come from the application component rather than from this per-fragment
      // subcomponent.
      PoliceEyeFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      PoliceEyeFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is the last member set. The fragment gets no callback here, so it should not rely on
      // this field until inject has returned.
      PoliceEyeFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      return instance;
    }

    @Override
    public void inject(PoliceEyeFragment policeEyeFragment) {
      injectPoliceEyeFragment(policeEyeFragment);
    }
  }

  public final class GalleryFragmentSubcomponentImpl implements FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent {
    public GalleryFragmentSubcomponentImpl(GalleryFragment galleryFragment) {
    }

    /**
     * The gallery needs only the base device utilities and a view model factory. Nothing else is
     * set on it.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      GalleryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }
  }

  public final class PictureFullViewDialogSubcomponentImpl implements FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent {
    public PictureFullViewDialogSubcomponentImpl(PictureFullViewDialog pictureFullViewDialog) {
    }

    private PictureFullViewDialog injectPictureFullViewDialog(PictureFullViewDialog instance) {
      // This dialog gets only the bitmap helper. It has no base dialog member injection, unlike
      // the welcome and volunteer dialogs.
      PictureFullViewDialog_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PictureFullViewDialog pictureFullViewDialog) {
      injectPictureFullViewDialog(pictureFullViewDialog);
    }
  }

  public final class SCWelcomeDialogSubcomponentImpl implements FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent {
    public SCWelcomeDialogSubcomponentImpl(SCWelcomeDialog scWelcomeDialog) {
    }

    /**
     * The only member set is the base dialog's device utilities field.
     */
    private SCWelcomeDialog injectSCWelcomeDialog(SCWelcomeDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(SCWelcomeDialog scWelcomeDialog) {
      injectSCWelcomeDialog(scWelcomeDialog);
    }
  }

  public final class SCConfirmationDialogSubcomponentImpl implements FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent {
    public SCConfirmationDialogSubcomponentImpl(SCConfirmationDialog scConfirmationDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract, and the dialog's
     * injectable fields are left at whatever they held before.
     */
    @Override
    public void inject(SCConfirmationDialog scConfirmationDialog) {
    }
  }

  public final class SCSuccessDialogSubcomponentImpl implements FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent {
    public SCSuccessDialogSubcomponentImpl(SCSuccessDialog scSuccessDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract and leaves the
     * dialog untouched.
     */
    @Override
    public void inject(SCSuccessDialog scSuccessDialog) {
    }
  }

  public final class VOIntroductionDialogSubcomponentImpl implements FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent {
    public VOIntroductionDialogSubcomponentImpl(VOIntroductionDialog voIntroductionDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract and leaves the
     * dialog untouched.
     */
    @Override
    public void inject(VOIntroductionDialog voIntroductionDialog) {
    }
  }

  public final class VolunteerAlertDialogSubcomponentImpl implements FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent {
    public VolunteerAlertDialogSubcomponentImpl(VolunteerAlertDialog volunteerAlertDialog) {
    }

    private VolunteerAlertDialog injectVolunteerAlertDialog(VolunteerAlertDialog instance) {
      // The same provider is asked twice, once for the base dialog's field and once for this
      // dialog's own field. Both fields hold the same object only if that binding is scoped;
      // otherwise each get() may return a separate instance.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VolunteerAlertDialog_MembersInjector.injectViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VolunteerAlertDialog_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerAlertDialog volunteerAlertDialog) {
      injectVolunteerAlertDialog(volunteerAlertDialog);
    }
  }

  public final class GCCFragmentSubcomponentImpl implements FragmentBuilder_GccFragment.GCCFragmentSubcomponent {
    public GCCFragmentSubcomponentImpl(GCCFragment gCCFragment) {
    }

    /**
     * The order follows the member list for this fragment: base field first, then view model
     * factory, request, preferences, resources, data manager and language. Each value is fetched
     * fresh from its provider or helper at the moment of injection.
     */
    private GCCFragment injectGCCFragment(GCCFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      GCCFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The request and preferences helpers are resolved through the outer component on every
      // inject call. Two fragments therefore share these objects only if the helpers return shared
      // ones.
      GCCFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      GCCFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      GCCFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      GCCFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      GCCFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(GCCFragment gCCFragment) {
      injectGCCFragment(gCCFragment);
    }
  }

  public final class SuccessFragmentSubcomponentImpl implements FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent {
    public SuccessFragmentSubcomponentImpl(SuccessFragment successFragment) {
    }

    /**
     * Apart from the base field, this fragment receives only a view model factory and a request
     * object.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SuccessFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SuccessFragment successFragment) {
      injectSuccessFragment(successFragment);
    }
  }

  public final class EPaymentFragmentSubcomponentImpl implements FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent {
    public EPaymentFragmentSubcomponentImpl(EPaymentFragment ePaymentFragment) {
    }

    /**
     * The base field is injected first so that the later device utilities injection on this
     * fragment's own field never runs before the base one.
     */
    private EPaymentFragment injectEPaymentFragment(EPaymentFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      EPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      EPaymentFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a second get() on the provider already used for the base fragment's field. As with
      // the volunteer dialog, the two fields share one instance only if the binding is scoped.
      EPaymentFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(EPaymentFragment ePaymentFragment) {
      injectEPaymentFragment(ePaymentFragment);
    }
  }

  public final class VerifyOTPFragmentSubcomponentImpl implements FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent {
    public VerifyOTPFragmentSubcomponentImpl(VerifyOTPFragment verifyOTPFragment) {
    }

    /**
     * This fragment receives the same set of members as the success fragment: base device
     * utilities, view model factory and request.
     */
    private VerifyOTPFragment injectVerifyOTPFragment(VerifyOTPFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VerifyOTPFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VerifyOTPFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VerifyOTPFragment verifyOTPFragment) {
      injectVerifyOTPFragment(verifyOTPFragment);
    }
  }

  public final class VerifyMobileFragmentSubcomponentImpl implements FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent {
    public VerifyMobileFragmentSubcomponentImpl(VerifyMobileFragment verifyMobileFragment) {
    }

    /**
     * This adds preferences and resource helpers on top of the set the OTP fragment receives. It
     * is the same list as the form fragment below.
     */
    private VerifyMobileFragment injectVerifyMobileFragment(VerifyMobileFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VerifyMobileFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyMobileFragment verifyMobileFragment) {
      injectVerifyMobileFragment(verifyMobileFragment);
    }
  }

  public final class TWIMCFormFragmentSubcomponentImpl implements FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent {
    public TWIMCFormFragmentSubcomponentImpl(TWIMCFormFragment twimcFormFragment) {
    }

    /**
     * The members are the same as for the mobile verification fragment and are set in the same
     * order.
     */
    private TWIMCFormFragment injectTWIMCFormFragment(TWIMCFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      TWIMCFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(TWIMCFormFragment twimcFormFragment) {
      injectTWIMCFormFragment(twimcFormFragment);
    }
  }
}
