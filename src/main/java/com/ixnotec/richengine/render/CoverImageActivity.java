package com.ixnotec.richengine.render;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.ixnotec.chat.R;

/**
 * Displays the cover image in full screen and allows the
 * user to switch the orientation between portrait and landscape
 */
public class CoverImageActivity extends AppCompatActivity {
    public static final String EXTRA_COVER_IMAGE_BITMAP = "COVER_IMAGE_BITMAP";

    /**
     * The extra is read as a String and handed to Glide as the image source. The placeholder shows
     * until it loads, and the request is tied to this activity's lifecycle.
     */
    public final void loadCoverImage() {
        if (getIntent() != null) {
            //pull and set the cover image uri from the intent
            String uri = getIntent().getExtras().getString(EXTRA_COVER_IMAGE_BITMAP);
            Glide.with(this)
                    .load(uri)
                    .placeholder(R.drawable.ic_image_placeholder)
                    .into((ImageView) findViewById(R.id.img_full));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_image);

        // Runs after setContentView so img_full exists when Glide binds to it.
        loadCoverImage();
    }

    /**
     * Flips between the two fixed orientations. Any orientation other than portrait requests
     * portrait, and the fixed request stops sensor rotation for this activity from then on.
     */
    public void orientationChange(View v) {
        // get the current screen orientation
        int orientation = getResources().getConfiguration().orientation;

        // change the requested orientation by the user
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
