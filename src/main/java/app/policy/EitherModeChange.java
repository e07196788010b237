/*
 * Rule that matches when the old or the new track status is COMPRESSING or REMOVING. For example,
 * PASS_THROUGH to REMOVING matches, but ABSENT to PASS_THROUGH does not.
 */
package app.policy;

import com.otaliastudios.transcoder.common.TrackStatus;

import androidx.annotation.NonNull;

public class EitherModeChange implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull TrackStatus oldResult, @NonNull TrackStatus newResult) {
        return oldResult == TrackStatus.COMPRESSING ||
                newResult == TrackStatus.COMPRESSING ||
                oldResult == TrackStatus.REMOVING ||
                newResult == TrackStatus.REMOVING;
    }

}
