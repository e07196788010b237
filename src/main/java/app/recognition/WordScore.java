/*
 * Mutable pair of a word and its confidence, set through setters or public fields.
 */
package app.recognition;

public class WordScore {
    public double confidence;
    public String word;

    public WordScore() {
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
