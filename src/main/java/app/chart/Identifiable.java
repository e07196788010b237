/*
 * Contract for items that expose a non-null id and title.
 */
package app.chart;

import org.jetbrains.annotations.NotNull;

public interface Identifiable {
    @NotNull
    String getId();

    @NotNull
    String getTitle();
}
