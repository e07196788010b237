package app.policy;

import adaptation.AdaptationResult;

import annotation.NonNull;

/**
 * Matches when either result is COMPRESSING or REMOVING, whatever the other is.
 */
public class EitherModeChange implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull AdaptationResult oldResult, @NonNull AdaptationResult newResult) {
        return oldResult == AdaptationResult.COMPRESSING ||
                newResult == AdaptationResult.COMPRESSING ||
                oldResult == AdaptationResult.REMOVING ||
                newResult == AdaptationResult.REMOVING;
    }

}
