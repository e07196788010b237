/*
 * Holds one slice of a circular chart: its label, key, colours, and a percentage value converted
 * to an arc.
 */
package com.alraro.app.ui.finepayment.models;

public class Expenditure {

    public String title = null;
    public String key = null;
    public int value = 0;
    public int color = -1;
    public int colorShadow = -1;
    public float startAngle;
    public float sweepAngle;
    public float endAngle = 0;

    public Expenditure(String title, String key, int value, int color, int colorShadow, float startAngle) {
        this.title = title;
        this.key = key;
        this.value = value;
        this.color = color;
        this.colorShadow = colorShadow;
        this.startAngle = startAngle;
        // value is read as a percent of a full turn. For example, value 25 with startAngle 300
        // gives sweep 90 and end (300 + 90) % 360 = 30.
        this.sweepAngle = value / 100.0f * 360.0f;
        this.endAngle = (startAngle + this.sweepAngle) % 360;
    }

}
