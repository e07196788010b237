package com.alraro.app.di.component;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.ProgressListener;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.FragmentBuilder_ActivityFeed;
import com.alraro.app.di.builder.FragmentBuilder_AddVehicleFragment;
import com.alraro.app.di.builder.FragmentBuilder_DamagePicsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPModifySuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentsFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineModifyFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineModifyInstructionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FinePaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_GamnaFragment;
import com.alraro.app.di.builder.FragmentBuilder_LiableDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportFragment;
import com.alraro.app.di.builder.FragmentBuilder_SuccessDialog;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment;
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment;
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment_MembersInjector;
import com.alraro.app.ui.gamna.GamnaDialogFragment;
import com.alraro.app.ui.gamna.GamnaDialogFragment_MembersInjector;
import com.alraro.app.ui.profile.ActivityFeedFragment;
import com.alraro.app.ui.profile.ActivityFeedFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.AddVehicleFragment;
import com.alraro.app.ui.reportaccident.AddVehicleFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.DamagePicsDialog;
import com.alraro.app.ui.reportaccident.DamagePicsDialog_MembersInjector;
import com.alraro.app.ui.reportaccident.LiableDialog;
import com.alraro.app.ui.reportaccident.RAModule_ProvideLayoutManagerFactory;
import com.alraro.app.ui.reportaccident.RAModule_ProvideProgressListenerFactory;
import com.alraro.app.ui.reportaccident.RAModule_ProvideReportAdapterFactory;
import com.alraro.app.ui.reportaccident.ReportFragment;
import com.alraro.app.ui.reportaccident.ReportFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.SuccessDialog;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The app-wide providers live here, and each nested factory and
 * subcomponent pair serves one fragment or dialog type. The nested classes are non-static, so each
 * one holds its enclosing component and reaches these providers through
 * DaggerMainApplicationComponent.this.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
    /**
     * Each injection calls get() on these providers at injection time. Whether two fragments share
     * one instance depends on how each provider was built, not on the subcomponents below.
     */
    public Provider<AppDataManager> appDataManagerProvider;
    public Provider<BitmapUtils> bitmapUtilsProvider;
    public Provider<DeviceUtils> deviceUtilsProvider;
    public Provider<LocationUtils> locationUtilsProvider;
    public Provider<AppInstance> providesAppInstanceProvider;
    public Provider<LanguageUtils> providesLanguageUtilsProvider;

    /**
     * Entry point for a GamnaDialogFragment. A new subcomponent is built for every fragment
     * instance passed in.
     */
    public final class GamnaDialogFragmentSubcomponentFactory implements FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent create(GamnaDialogFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new GamnaDialogFragmentSubcomponentImpl(fragment);
        }
    }
    public final class GamnaDialogFragmentSubcomponentImpl implements FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent {

        /**
         * The fragment is not stored because no binding in this subcomponent needs it.
         * ReportFragmentSubcomponentImpl and AddVehicleFragmentSubcomponentImpl do keep theirs.
         */
        public GamnaDialogFragmentSubcomponentImpl(GamnaDialogFragment fragment) {
        }

        /**
         * The BaseDialog field is set first, then the fields declared on GamnaDialogFragment
         * itself. The instance is changed in place and returned only for chaining.
         */
        private GamnaDialogFragment injectGamnaDialogFragment(GamnaDialogFragment instance) {
            BaseDialog_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            // The view-model factory is fetched through dpViewModelFactoryOf on every injection
            // rather than held in a field of this subcomponent.
            GamnaDialogFragment_MembersInjector.injectMViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            GamnaDialogFragment_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
            GamnaDialogFragment_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
            return instance;
        }

        /**
         * The returned instance is discarded, because the fields are already set on the same
         * object the caller passed in.
         */
        @Override
        public void inject(GamnaDialogFragment fragment) {
            injectGamnaDialogFragment(fragment);
        }
    }

    public final class SuccessDialogSubcomponentFactory implements FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent create(SuccessDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new SuccessDialogSubcomponentImpl(dialog);
        }
    }
    public final class SuccessDialogSubcomponentImpl implements FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public SuccessDialogSubcomponentImpl(SuccessDialog dialog) {
        }

        /**
         * SuccessDialog receives no members from this component, so inject leaves the dialog as it
         * was.
         */
        @Override
        public void inject(SuccessDialog dialog) {
        }
    }

    public final class ReportFragmentSubcomponentFactory implements FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ReportFragment.ReportFragmentSubcomponent create(ReportFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReportFragmentSubcomponentImpl(fragment);
        }
    }
    public final class ReportFragmentSubcomponentImpl implements FragmentBuilder_ReportFragment.ReportFragmentSubcomponent {
        /**
         * Kept for the life of the subcomponent because the layout manager binding is built from
         * this fragment.
         */
        public final ReportFragment fragment;

        public ReportFragmentSubcomponentImpl(ReportFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called once per injection and not cached. Each injected ReportFragment gets the layout
         * manager built for its own fragment, which matters because a RecyclerView layout manager
         * can only be attached to one RecyclerView.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return RAModule_ProvideLayoutManagerFactory.provideLayoutManager(fragment);
        }

        /**
         * The BaseFragment field is set first, then ReportFragment's own fields. Each call only
         * passes a value in, so none of them depend on an earlier one here.
         */
        private ReportFragment injectReportFragment(ReportFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            // ReportFragment and AddVehicleFragment both take their RA view model from
            // raViewModelOf on this component.
            ReportFragment_MembersInjector.injectRaViewModel(instance, DaggerMainApplicationComponent.raViewModelOf(DaggerMainApplicationComponent.this));
            ReportFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            ReportFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
            // provideReportAdapter takes no argument, so the adapter is not tied to the fragment
            // being injected.
            ReportFragment_MembersInjector.injectReportAdapter(instance, RAModule_ProvideReportAdapterFactory.provideReportAdapter());
            return instance;
        }

        @Override
        public void inject(ReportFragment fragment) {
            injectReportFragment(fragment);
        }
    }

    public final class DamagePicsDialogSubcomponentFactory implements FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent create(DamagePicsDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new DamagePicsDialogSubcomponentImpl(dialog);
        }
    }
    public final class DamagePicsDialogSubcomponentImpl implements FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public DamagePicsDialogSubcomponentImpl(DamagePicsDialog dialog) {
        }

        /**
         * DamagePicsDialog only receives the view-model factory. Unlike GamnaDialogFragment, no
         * BaseDialog device utils are set here.
         */
        private DamagePicsDialog injectDamagePicsDialog(DamagePicsDialog instance) {
            DamagePicsDialog_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(DamagePicsDialog dialog) {
            injectDamagePicsDialog(dialog);
        }
    }

    public final class AddVehicleFragmentSubcomponentFactory implements FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent create(AddVehicleFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddVehicleFragmentSubcomponentImpl(fragment);
        }
    }
    public final class AddVehicleFragmentSubcomponentImpl implements FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent {
        /**
         * Kept because the progress listener binding is built from this fragment.
         */
        public final AddVehicleFragment fragment;

        public AddVehicleFragmentSubcomponentImpl(AddVehicleFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called once per injection and not cached. The listener is derived from the fragment held
         * by this subcomponent.
         */
        private ProgressListener getProgressListener() {
            return RAModule_ProvideProgressListenerFactory.provideProgressListener(fragment);
        }

        /**
         * The BaseFragment field is set first, then AddVehicleFragment's own fields. The bitmap
         * utils come from the shared component provider, while the progress listener is specific
         * to this fragment.
         */
        private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            AddVehicleFragment_MembersInjector.injectRaViewModel(instance, DaggerMainApplicationComponent.raViewModelOf(DaggerMainApplicationComponent.this));
            AddVehicleFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            AddVehicleFragment_MembersInjector.injectProgressListener(instance, getProgressListener());
            AddVehicleFragment_MembersInjector.injectBitmapUtils(instance, DaggerMainApplicationComponent.this.bitmapUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(AddVehicleFragment fragment) {
            injectAddVehicleFragment(fragment);
        }
    }

    public final class LiableDialogSubcomponentFactory implements FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_LiableDialog.LiableDialogSubcomponent create(LiableDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new LiableDialogSubcomponentImpl(dialog);
        }
    }
    public final class LiableDialogSubcomponentImpl implements FragmentBuilder_LiableDialog.LiableDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public LiableDialogSubcomponentImpl(LiableDialog dialog) {
        }

        /**
         * LiableDialog receives no members from this component, so inject leaves the dialog as it
         * was.
         */
        @Override
        public void inject(LiableDialog dialog) {
        }
    }

    public final class FPModifySuccessFragmentSubcomponentFactory implements FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent create(FPModifySuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifySuccessFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifySuccessFragmentSubcomponentImpl implements FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent {

        public FPModifySuccessFragmentSubcomponentImpl(FPModifySuccessFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPModifySuccessFragment injectFPModifySuccessFragment(FPModifySuccessFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifySuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifySuccessFragment fragment) {
            injectFPModifySuccessFragment(fragment);
        }
    }

    public final class FPModifyFragmentSubcomponentFactory implements FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent create(FPModifyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifyFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifyFragmentSubcomponentImpl implements FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent {

        public FPModifyFragmentSubcomponentImpl(FPModifyFragment fragment) {
        }

        /**
         * Besides the shared fields, this fragment gets a suggestions manager from
         * suggestionsManagerFrom on this component.
         */
        private FPModifyFragment injectFPModifyFragment(FPModifyFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifyFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            FPModifyFragment_MembersInjector.injectSuggestionsManager(instance, DaggerMainApplicationComponent.suggestionsManagerFrom(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifyFragment fragment) {
            injectFPModifyFragment(fragment);
        }
    }

    public final class FPModifyInstructionsFragmentSubcomponentFactory implements FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent create(FPModifyInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifyInstructionsFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifyInstructionsFragmentSubcomponentImpl implements FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent {

        public FPModifyInstructionsFragmentSubcomponentImpl(FPModifyInstructionsFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPModifyInstructionsFragment injectFPModifyInstructionsFragment(FPModifyInstructionsFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifyInstructionsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifyInstructionsFragment fragment) {
            injectFPModifyInstructionsFragment(fragment);
        }
    }

    public final class FPInstallmentFormFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent create(FPInstallmentFormFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPInstallmentFormFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPInstallmentFormFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent {

        public FPInstallmentFormFragmentSubcomponentImpl(FPInstallmentFormFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPInstallmentFormFragment injectFPInstallmentFormFragment(FPInstallmentFormFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPInstallmentFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPInstallmentFormFragment fragment) {
            injectFPInstallmentFormFragment(fragment);
        }
    }

    public final class FPInstallmentsFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent create(FPInstallmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPInstallmentsFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPInstallmentsFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent {

        public FPInstallmentsFragmentSubcomponentImpl(FPInstallmentsFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPInstallmentsFragment injectFPInstallmentsFragment(FPInstallmentsFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPInstallmentsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPInstallmentsFragment fragment) {
            injectFPInstallmentsFragment(fragment);
        }
    }

    public final class FPSuccessFragmentSubcomponentFactory implements FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent create(FPSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPSuccessFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPSuccessFragmentSubcomponentImpl implements FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent {

        public FPSuccessFragmentSubcomponentImpl(FPSuccessFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPSuccessFragment injectFPSuccessFragment(FPSuccessFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPSuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPSuccessFragment fragment) {
            injectFPSuccessFragment(fragment);
        }
    }

    public final class ActivityFeedFragmentSubcomponentFactory implements FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent create(ActivityFeedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivityFeedFragmentSubcomponentImpl(fragment);
        }
    }
    public final class ActivityFeedFragmentSubcomponentImpl implements FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent {

        public ActivityFeedFragmentSubcomponentImpl(ActivityFeedFragment fragment) {
        }

        /**
         * ActivityFeedFragment is the only fragment here that receives the language utils and the
         * app data manager. Both come from the component-wide providers.
         */
        private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            ActivityFeedFragment_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
            ActivityFeedFragment_MembersInjector.injectMViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            ActivityFeedFragment_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(ActivityFeedFragment fragment) {
            injectActivityFeedFragment(fragment);
        }
    }

    /**
     * Builds the FPPaymentFragment subcomponent. The constructor keeps no reference to the
     * fragment.
     */
    public final class FPPaymentFragmentSubcomponentImpl implements FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent {

        public FPPaymentFragmentSubcomponentImpl(FPPaymentFragment fragment) {
        }
    }
}
