/*
 * Bundles a language, a quality label and a frequency in hertz, and formats them for display; for
 * example, quality "high" at 16000 gives "<description>, high, 16000Hz".
 */
package com.ixnotec.dragon.toolkit.elvis;

public final class ElvisModelInfo {
    public final int frequencyHz;
    public final ElvisLanguage language;
    public final String quality;

    public ElvisModelInfo(ElvisLanguage member, String memberQuality, int memberFrequencyHz) {
        this.language = member;
        this.quality = memberQuality;
        this.frequencyHz = memberFrequencyHz;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.language.toString()).append(", ").append(this.quality).append(", ").append(this.frequencyHz)
                .append("Hz");
        return sb.toString();
    }
}
