/*
 * Tracks when to ask the user for a review. It keeps the number of trips since the last prompt,
 * the number of prompts shown, whether a review was given, and the year these counts belong to.
 * Callers add trips with incrementNumberOfTrips and then call isReviewDue, which records a prompt
 * itself whenever it answers yes.
 */
package ie.velvinor.safetrx.domain;

import java.io.Serializable;
import java.util.Calendar;

public class ReviewStatus implements Serializable {

    public static final int NUMBER_OF_TRIPS_PER_REVIEW = 3;
    public static final int MAX_NUMBER_OF_REVIEWS = 3;

    public int dialogDisplayedCount;
    public int numberOfTrips;
    public int reviewYear;
    public boolean hasReviewed = false;

    private int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }


    private void resetReviewStatus() {

        setReviewYear();
        setNumberOfTrips(0);
        setDialogDisplayedCount(0);
        setHasReviewed(false);
    }

    private void setDialogDisplayedCount(int dialogDisplayedCount) {
        this.dialogDisplayedCount = dialogDisplayedCount;
    }

    private void setNumberOfTrips(int numberOfTrips) {
        this.numberOfTrips = numberOfTrips;
    }

    public ReviewStatus() {

        reviewYear = getCurrentYear();
    }

    public void incrementDialogDisplayCount() {

        setNumberOfTrips(0);
        dialogDisplayedCount++;
    }

    public void incrementNumberOfTrips() {
        numberOfTrips++;
    }

    /**
     * With NUMBER_OF_TRIPS_PER_REVIEW at 3, the third trip makes this return true once and resets
     * the trip count to 0. Once three prompts have been shown it always returns false. The check
     * is for equality, so a count that is already past 3 never triggers a prompt.
     */
    public boolean isReviewDue() {

        if (hasReviewed) return false;

        if (dialogDisplayedCount >= MAX_NUMBER_OF_REVIEWS) {

            return false;
        } else if (numberOfTrips == NUMBER_OF_TRIPS_PER_REVIEW) {

            incrementDialogDisplayCount();
            return true;
        }

        return false;
    }

    public void setHasReviewed(boolean hasReviewed) {
        this.hasReviewed = hasReviewed;
    }

    public void setReviewYear() {
        setReviewYear(getCurrentYear());
    }

    /**
     * Any year other than the current one clears trips, prompts and the reviewed flag. The reset
     * calls setReviewYear(), which passes the current year, so it does not reset again. reviewYear
     * always ends up as the current year, never the argument.
     */
    public void setReviewYear(int year) {

        if (year != getCurrentYear()) {

            resetReviewStatus();
        }
        reviewYear = getCurrentYear();
    }
}
