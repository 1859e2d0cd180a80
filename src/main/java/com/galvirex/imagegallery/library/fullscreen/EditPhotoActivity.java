/*
 * EditPhotoActivity shows a local image file inside a CropImageView so the user can crop it. The
 * caller passes the file path and optional CropOptions as intent extras, using newIntent or start.
 * onCreate turns the path into a content Uri through a FileProvider, loads it scaled to the screen
 * width, and wires the confirm and back controls to CropSaveClickListener and
 * EditCloseClickListener. getResultPath reads the saved file path out of a result intent.
 */
package com.galvirex.imagegallery.library.fullscreen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.android.library.BaseApplication;
import com.android.library.tools.ImageLoader.base.ImageLoader;
import com.android.library.tools.ImageLoader.base.ImageRequestBuilder;
import com.galvirex.imagegallery.library.R;
import com.galvirex.imagegallery.library.util.CropOptions;
import com.galvirex.imagegallery.library.util.ImageUtils;
import com.galvirex.imagegallery.library.view.CropImageView;

import java.io.File;

public class EditPhotoActivity extends AppCompatActivity {

    private String path;
    CropImageView cropImageView;
    private TextView finishView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);

        cropImageView = findViewById(R.id.cropImageView);
        // Options are optional: without them, the view keeps its default crop mode.
        CropOptions options = getIntent().getParcelableExtra("CROP_OPTIONS");
        if (options != null) {
            cropImageView.setCropMode(options.ratio);
            // aspectX and aspectY are only applied for RATIO_CUSTOM; the other ratios carry their
            // own proportions.
            if (options.ratio == CropImageView.AspectRatio.RATIO_CUSTOM) {
                cropImageView.setAspectRatio(options.aspectX, options.aspectY);
            }
        }
        finishView = findViewById(R.id.finishTv);
        finishView.setText("确认");
        finishView.setVisibility(View.VISIBLE);
        // The path must not be null, because it goes straight into new File below.
        path = getIntent().getStringExtra("PATH");
        // The authority is the package name plus ".fileprovider", so a provider with that
        // authority must be declared and must cover the file's directory, or getUriForFile throws.
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName()
                + ".fileprovider", new File(path));
        int screenWidth = ImageUtils.getScreenWidth(this);
        ImageRequestBuilder builder = ImageLoader.getInstance().load(fileUri);
        // The width is capped at the screen width; the height is passed as 0.
        builder.override(screenWidth, 0);
        builder.placeholder(R.drawable.full_preview_image_empty);
        builder.error(R.drawable.full_preview_image_empty);
        builder.into(cropImageView);
        // The same options are handed to the save listener, so it can crop with the settings
        // applied above.
        finishView.setOnClickListener(new CropSaveClickListener(this, options));
        findViewById(R.id.backIv).setOnClickListener(new EditCloseClickListener(this));
    }

    public static String getResultPath(Intent intent) {
        // Returns null when there is no result intent.
        if (intent == null) {
            return null;
        }
        return intent.getStringExtra("RET_CACHE_FILE_PATH");
    }

    public static Intent newIntent(String path, CropOptions options) {
        Intent intent = new Intent();
        // setClassName with the application context's package lets the intent be built without an
        // Activity at hand.
        intent.setClassName(BaseApplication.getAppContext().getPackageName(), EditPhotoActivity.class.getName());
        intent.putExtra("PATH", path);
        intent.putExtra("CROP_OPTIONS", options);
        return intent;
    }

    /**
     * Starts without CropOptions, so the default crop mode is used, and since this uses
     * startActivity, no result comes back to the caller.
     */
    public static void start(Activity activity, String path) {
        Intent intent = new Intent();
        intent.setClass(activity, EditPhotoActivity.class);
        intent.putExtra("PATH", path);
        activity.startActivity(intent);
    }
}
