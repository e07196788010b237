package app.policy;

import adaptation.AdaptationResult;

import annotation.NonNull;

/**
 * Matches every pair of results and ignores both arguments.
 */
public class AlwaysMatch implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull AdaptationResult oldResult, @NonNull AdaptationResult newResult) {
        return true;
    }

}
