package ae.telvetro.happiness;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt_HappinessRatingDialog casts its fragment component to this to inject the dialog's fields.
 */
@OriginatingElement(
        topLevelClass = HappinessRatingDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface HappinessRatingDialog_GeneratedInjector {
    void injectHappinessRatingDialog(HappinessRatingDialog dialog);
}
