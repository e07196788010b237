/*
 * Table of event-code constants, each an EventCode extending ShortValue, built from a short number
 * and a log flag. The constructor forwards the number to ShortValue only when log is true and 0
 * otherwise, so the 22 constants created with false (80 to 87, 8, 128 to 135, 98, 99, 112, 144,
 * 145) all carry 0, while the 27 created with true (2, 4 to 7, 262, 278, 360, 608 to 622, 656,
 * 657, 1034, 1122) keep their numbers. The constants are created when EventCode is first
 * initialized, and the public constructor lets other code build more codes under the same rule.
 */
package app.events3;

import app.events.ShortValue;

public final class EventCodes {
  /**
   * Nested static class, so its constants are reached as EventCodes.EventCode.CODE_n; the outer
   * class only groups them.
   */
  public static final class EventCode extends ShortValue {
    /**
     * First group, 80 to 87, is built with log false, so each holds 0 rather than its number;
     * every literal here and below fits in a short, so no cast wraps.
     */
    public static final EventCode CODE_80 = new EventCode((short) 80, false);
    public static final EventCode CODE_81 = new EventCode((short) 81, false);
    public static final EventCode CODE_82 = new EventCode((short) 82, false);
    public static final EventCode CODE_83 = new EventCode((short) 83, false);
    public static final EventCode CODE_84 = new EventCode((short) 84, false);
    public static final EventCode CODE_85 = new EventCode((short) 85, false);
    public static final EventCode CODE_86 = new EventCode((short) 86, false);
    public static final EventCode CODE_87 = new EventCode((short) 87, false);
    public static final EventCode CODE_8 = new EventCode((short) 8, false);
    /**
     * Codes 608 to 622 and 656, 657 are built with log true and keep their own values.
     */
    public static final EventCode CODE_608 = new EventCode((short) 608, true);
    public static final EventCode CODE_609 = new EventCode((short) 609, true);
    public static final EventCode CODE_610 = new EventCode((short) 610, true);
    public static final EventCode CODE_611 = new EventCode((short) 611, true);
    public static final EventCode CODE_612 = new EventCode((short) 612, true);
    public static final EventCode CODE_613 = new EventCode((short) 613, true);
    public static final EventCode CODE_614 = new EventCode((short) 614, true);
    public static final EventCode CODE_615 = new EventCode((short) 615, true);
    public static final EventCode CODE_616 = new EventCode((short) 616, true);
    public static final EventCode CODE_617 = new EventCode((short) 617, true);
    public static final EventCode CODE_618 = new EventCode((short) 618, true);
    public static final EventCode CODE_619 = new EventCode((short) 619, true);
    public static final EventCode CODE_620 = new EventCode((short) 620, true);
    public static final EventCode CODE_621 = new EventCode((short) 621, true);
    public static final EventCode CODE_622 = new EventCode((short) 622, true);
    public static final EventCode CODE_656 = new EventCode((short) 656, true);
    public static final EventCode CODE_657 = new EventCode((short) 657, true);
    /**
     * Codes 128 to 135 are built with log false, so each one carries 0 like the first group.
     */
    public static final EventCode CODE_128 = new EventCode((short) 128, false);
    public static final EventCode CODE_129 = new EventCode((short) 129, false);
    public static final EventCode CODE_130 = new EventCode((short) 130, false);
    public static final EventCode CODE_131 = new EventCode((short) 131, false);
    public static final EventCode CODE_132 = new EventCode((short) 132, false);
    public static final EventCode CODE_133 = new EventCode((short) 133, false);
    public static final EventCode CODE_134 = new EventCode((short) 134, false);
    public static final EventCode CODE_135 = new EventCode((short) 135, false);
    /**
     * Codes 98, 99, 112, 144 and 145 are also built with log false and likewise hold 0.
     */
    public static final EventCode CODE_98 = new EventCode((short) 98, false);
    public static final EventCode CODE_99 = new EventCode((short) 99, false);
    public static final EventCode CODE_112 = new EventCode((short) 112, false);
    public static final EventCode CODE_144 = new EventCode((short) 144, false);
    public static final EventCode CODE_145 = new EventCode((short) 145, false);
    /**
     * From here to the end every code is built with log true; the largest, 1122, is far below the
     * short maximum of 32767.
     */
    public static final EventCode CODE_262 = new EventCode((short) 262, true);
    public static final EventCode CODE_278 = new EventCode((short) 278, true);
    public static final EventCode CODE_360 = new EventCode((short) 360, true);
    public static final EventCode CODE_1034 = new EventCode((short) 1034, true);
    public static final EventCode CODE_1122 = new EventCode((short) 1122, true);
    public static final EventCode CODE_2 = new EventCode((short) 2, true);
    public static final EventCode CODE_4 = new EventCode((short) 4, true);
    public static final EventCode CODE_5 = new EventCode((short) 5, true);
    public static final EventCode CODE_6 = new EventCode((short) 6, true);
    public static final EventCode CODE_7 = new EventCode((short) 7, true);

    // A code created with log == false carries the value 0.
    public EventCode(short value, boolean log) {
      // For example, new EventCode((short) 81, false) passes 0 to ShortValue, while new
      // EventCode((short) 609, true) passes 609; the conditional may sit inside super because it
      // uses only parameters.
      super((!log) ? (short) 0 : value);
    }
  }
}
