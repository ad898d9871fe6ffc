/*
 * Shows a small screen built in code with a hint and two buttons that launch the system camera for
 * a photo or a video, then returns the capture as a MediaFile and finishes. The photo is written
 * to a file created here in the app cache and shared through a FileProvider, and its path is kept
 * across recreation through the saved state. The video comes back as a Uri, which is resolved to a
 * path and probed for duration and size.
 */
package com.elririx.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.elririx.filepicker.filter.entity.MediaFile;

import java.io.File;

/**
 * Takes a photo or records a video with the device's camera app and returns it as a MediaFile
 * under "ResultPickCamera", with result code 1537 for a photo and 1538 for a video. "EXTRA_TEXT"
 * is shown as the hint and "EXTRA_BTN" on the photo button.
 */
public class CameraPickActivity extends Activity {
    public static final int RESULT_PHOTO = 1537;
    public static final int RESULT_VIDEO = 1538;
    /**
     * Request codes only tell the two launches apart in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_VIDEO = 2;

    /**
     * Target file of the pending photo. It is needed because ACTION_IMAGE_CAPTURE with
     * EXTRA_OUTPUT returns no data of its own.
     */
    private File mPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the photo target if the activity was recreated while the camera app was in
        // front.
        if (savedInstanceState != null && savedInstanceState.getString("photo_path") != null) {
            mPhoto = new File(savedInstanceState.getString("photo_path"));
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText(getIntent().getStringExtra("EXTRA_TEXT"));
        Button photo = new Button(this);
        String btn = getIntent().getStringExtra("EXTRA_BTN");
        photo.setText(btn != null ? btn : "拍照");
        photo.setOnClickListener(v -> {
            // Falls back to internal cache when external cache is unavailable; the timestamped
            // name gives each shot its own file.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            mPhoto = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app whose paths cover the chosen cache directory.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", mPhoto))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_PHOTO);
        });
        Button video = new Button(this);
        video.setText("录像");
        // No EXTRA_OUTPUT here, so the camera app picks where to save and returns a Uri in data.
        video.setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO));
        layout.addView(hint);
        layout.addView(photo);
        layout.addView(video);
        setContentView(layout);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mPhoto != null) {
            outState.putString("photo_path", mPhoto.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture sets no result and leaves this screen open for another try.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PHOTO && mPhoto != null) {
            // A photo reports only its path and byte length; duration, width and height are 0.
            setResult(RESULT_PHOTO, new Intent().putExtra("ResultPickCamera", new MediaFile(mPhoto.getAbsolutePath(), mPhoto.length(), 0, 0, 0, null)));
            finish();
        } else if (requestCode == REQUEST_VIDEO && data != null && data.getData() != null) {
            String path = com.elririx.filepicker.PathUtils.getPathForUri(this, data.getData());
            // If the Uri cannot be resolved to a path, no result is set and the screen stays open.
            if (path != null) {
                File file = new File(path);
                android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
                long duration = 0;
                int width = 0;
                int height = 0;
                // If metadata cannot be read, the video is still returned with zero duration and
                // size.
                try {
                    retriever.setDataSource(path);
                    duration = parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
                    width = (int) parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = (int) parse(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setResult(RESULT_VIDEO, new Intent().putExtra("ResultPickCamera", new MediaFile(path, file.length(), duration, width, height, null)));
                finish();
            }
        }
    }

    /**
     * Null or non-numeric metadata gives 0; for example, a duration string "12345" gives 12345.
     */
    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
