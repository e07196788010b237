/*
 * Rule that matches whenever the old track status is anything but ABSENT or PASS_THROUGH; the new
 * status is ignored.
 */
package app.policy;

import com.otaliastudios.transcoder.common.TrackStatus;

import androidx.annotation.NonNull;

public class ActiveModeCheck implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull TrackStatus oldResult, @NonNull TrackStatus newResult) {
        switch (oldResult) {
            case ABSENT:
            case PASS_THROUGH:
                return false;
            default:
                return true;
        }
    }

}
