/*
 * Receives the outcome of a vocabulary upload: finished on success, failed on a non-final response
 * or unparsable vocabulary.
 */
package speech;

public interface DynamicVocabularyUploadListener {

    void onUploadFinished();

    void onUploadFailed();

}
