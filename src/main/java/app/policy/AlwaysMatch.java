/*
 * Rule that matches every pair of track statuses, whatever the old and new values are.
 */
package app.policy;

import com.otaliastudios.transcoder.common.TrackStatus;

import androidx.annotation.NonNull;

public class AlwaysMatch implements ModeChangeRule {

    @Override
    public boolean matches(@NonNull TrackStatus oldResult, @NonNull TrackStatus newResult) {
        return true;
    }

}
