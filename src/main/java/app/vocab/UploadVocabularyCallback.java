/*
 * Callback that receives a parsed vocabulary-upload response object.
 */
package app.vocab;

public interface UploadVocabularyCallback {

    void onResult(UploadVocabularyResponse result);

}
