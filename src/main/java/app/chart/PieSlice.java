/*
 * Holds one pie-chart segment and derives its arc from a percentage value.
 */
package app.chart;

public class PieSlice {
    public String title;
    public String key;
    public int value;
    public int color;
    public int colorShadow;
    public float startAngle;
    public float sweepAngle;
    public float endAngle;

    public PieSlice(String title, String key, int value, int color, int colorShadow, float startAngle) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.color = color;
        this.colorShadow = colorShadow;
        this.startAngle = startAngle;
        // value is taken as a percentage of a full circle, so 25 gives a sweep of 90 degrees.
        this.sweepAngle = ((value / 100f) * 360f);
        // The end angle wraps past 360: a start of 300 plus a sweep of 90 gives 30.
        this.endAngle = (this.startAngle + this.sweepAngle) % 360f;
    }
}
