/*
 * Shows the file upload layout; FileUploadFragment.close finishes an activity of this type instead
 * of popping the back stack.
 */
package com.ixnotec.chat.upload;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;

public class FileUploadActivity extends FragmentActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(com.ixnotec.chat.R.layout.file_upload_activity);
    }
}
