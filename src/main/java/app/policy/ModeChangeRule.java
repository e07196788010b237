package app.policy;

import adaptation.AdaptationResult;

import annotation.NonNull;

/**
 * Decides whether a change from the old to the new result matches.
 */
public interface ModeChangeRule {

    boolean matches(@NonNull AdaptationResult oldResult, @NonNull AdaptationResult newResult);

}
