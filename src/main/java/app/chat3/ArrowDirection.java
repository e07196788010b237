/*
 * Maps arrow directions to fixed integer codes and back; fromValue scans every constant and falls
 * back to LEFT when no code matches, so 99 yields LEFT.
 */
package app.chat3;

public enum ArrowDirection {
    LEFT(0),
    RIGHT(1),
    TOP(2),
    BOTTOM(3),
    LEFT_TOP(4),
    LEFT_BOTTOM(5),
    TOP_LEFT(6),
    TOP_RIGHT(7),
    BOTTOM_LEFT(8),
    BOTTOM_RIGHT(9),
    RIGHT_TOP(10),
    RIGHT_BOTTOM(11),
    NONE(12);

    public int value;
    ArrowDirection(int value){
        this.value = value;
    }

    public static ArrowDirection fromValue(int value) {
        for (ArrowDirection it : ArrowDirection.values()) {
            if (value == it.getValue()) {
                return it;
            }
        }

        return ArrowDirection.LEFT;
    }

    public int getValue(){ return value; }
}
