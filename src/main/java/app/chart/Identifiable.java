package app.chart;

import m60.l_2;

/**
 * Implementers expose an identifier and a display title.
 */
public interface Identifiable {
    @l_2
    String getId();

    @l_2
    String getTitle();
}
