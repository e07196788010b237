package com.alraro.app.connection;

/**
 * Upload progress of a DPRequest attachment, in whole percent (0 to 100), reported from the
 * network thread.
 */
public interface ProgressListener {

    void percentageUploaded(int percentage);

}
