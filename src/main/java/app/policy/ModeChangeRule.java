/*
 * Predicate that decides whether a pair of non-null old and new transcoder track statuses matches.
 */
package app.policy;

import com.otaliastudios.transcoder.common.TrackStatus;

import androidx.annotation.NonNull;

public interface ModeChangeRule {

    boolean matches(@NonNull TrackStatus oldResult, @NonNull TrackStatus newResult);

}
