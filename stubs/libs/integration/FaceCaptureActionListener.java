package integration;

/**
 * Stand-in for the face SDK's capture-outcome listener (vendor code no registry serves): the two
 * outcomes SDK's listener implements.
 */
public interface FaceCaptureActionListener {
    void onFaceCaptureCancelled();

    void onFaceCaptureFailed();
}
