/*
 * Properties for a rating control: a label for each step, optional parallel texts, values and
 * labels, and a selected rating and a default rating, where -1 means none. The starting rating
 * comes either from a number in the JSON or from a key into the model's store, which resolveRating
 * looks up later. reset returns the selection to that default.
 */
package app.ui;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;

import app.action.ActionResult;

public class RatingProps extends ComponentProps {

    public ArrayList<String> ratings;
    public ArrayList<String> values;
    public ArrayList<String> texts;
    public int selectedRating = -1;
    public int defaultRating = -1;

    public int resolveRating() {
        if(propertyKey != null && getModel()!= null && getModel().getStore() != null) {
            if(getModel().getStore().contains(propertyKey)) {
                // The stored value must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException. When the key is absent, the previous default is returned
                // unchanged.
                defaultRating = selectedRating = Integer.valueOf((String)getModel().getStore().get(propertyKey));
            }
        }
        return defaultRating;
    }

    public int getRatingCount() {
        // -1 tells "no ratings read" apart from an empty list.
        return ratings==null?-1:ratings.size();
    }

    public ArrayList<String> getRatings() {
        return ratings;
    }

    public int getSelectedRating() {
        return selectedRating;
    }

    public String getSelectedText() {
        // Gives an empty string when nothing is selected or there is no text for the rating, for
        // example three texts and rating 3.
        return (texts == null || selectedRating == -1 || texts.size() <= selectedRating)? "" : texts.get(selectedRating);
    }

    public String getSelectedValue() {
        return (values == null || selectedRating == -1 || values.size() <= selectedRating) ? "" : values.get(selectedRating);
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    public ArrayList<String> getValues() { return values; }
    public void readRating(JsonReader reader) {
        try {
            if (reader.peek() == JsonToken.NUMBER) {
                // A number sets both the default and the selection.
                defaultRating = selectedRating = reader.nextInt();
            }
            if(reader.peek() == JsonToken.STRING) {
                String propName = reader.nextString();
                // A string names a store key, kept without a leading '#', so "#score" becomes
                // "score". The string must not be empty, since charAt(0) would throw.
                if(propName.charAt(0) == '#') propName = propName.substring(1);
                propertyKey = propName;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void readRatings(JsonReader reader) {
        try {
            reader.beginArray();
            // The list is created only once beginArray has succeeded.
            this.ratings = new ArrayList<String>();
            while(reader.hasNext()) {
                ratings.add(reader.nextString());
            }
            reader.endArray();
        } catch(IOException ioe) {
            // The error is passed on to the caller rather than leaving partial ratings.
            throw new IllegalStateException(ioe);
        }
    }

    @Override
    public ActionResult getActionResult() {
        if(getActions() == null)
            return null;
        // -1 is passed through when nothing is selected.
        return getActions().forIndex(selectedRating);
    }

    @Override
    public String getResponseText() {
        return null;
    }

    @Override
    public void reset() {
        this.selectedRating = defaultRating;
    }

    public void setSelectedRating(int selectedRating) {
        this.selectedRating = selectedRating;
    }
    public void setTexts(ArrayList<String> texts) {
        this.texts = texts;
    }
    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    /** The store key ("#name") whose value gives the rating to start from. */
    public String propertyKey;
    public ArrayList<String> labels;

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
    }

    public String getSelectedLabel() {
        // Gives null when there are no labels or the rating is out of their range.
        return labels != null && selectedRating >= 0 && selectedRating < labels.size() ? labels.get(selectedRating) : null;
    }
}
