package app.policy;

import adaptation.AdaptationResult;

import annotation.NonNull;

/**
 * Matches unless the old result is ABSENT or PASS_THROUGH. The new result is ignored.
 */
public class ActiveModeCheck implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull AdaptationResult oldResult, @NonNull AdaptationResult newResult) {
        switch (oldResult) {
            case ABSENT:
            case PASS_THROUGH:
                return false;
            default:
                return true;
        }
    }

}
