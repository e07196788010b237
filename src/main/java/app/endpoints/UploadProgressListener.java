/*
 * Single-method listener that is given the uploaded share as an int percentage.
 */
package app.endpoints;

public interface UploadProgressListener {
    void percentageUploaded(int percentage);
}
