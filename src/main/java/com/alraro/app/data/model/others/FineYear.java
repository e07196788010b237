/*
 * Year entry with an int id that meets the Identifiable contract by giving both its id and its
 * year as strings.
 */
package com.alraro.app.data.model.others;

import app.chart.Identifiable;

import org.jetbrains.annotations.NotNull;

public final class FineYear implements Identifiable {
    private int id;
    private int year;

    /**
     * Returns the raw int, while getId returns the same value as text; for example, id 7 gives
     * getNumericId 7 and getId "7".
     */
    public final int getNumericId() {
        return this.id;
    }

    /**
     * Takes an int even though getId returns a String, so this setter pairs with getNumericId.
     */
    public final void setId(int id) {
        this.id = id;
    }

    public final int getYear() {
        return this.year;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    @Override
    @NotNull
    public String getId() {
        return String.valueOf(this.id);
    }

    @Override
    @NotNull
    public String getTitle() {
        // The title is just the year as decimal text, with no label or formatting.
        return String.valueOf(this.year);
    }

    public FineYear(int id, int year) {
        this.id = id;
        this.year = year;
    }
}
