/*
 * Callback pair telling a registered listener whether a vocabulary upload succeeded.
 */
package com.ixnotec.translator;

public interface DynamicVocabularyUploadListener {

    void onUploadFailed();

    void onUploadSuccess();

}
