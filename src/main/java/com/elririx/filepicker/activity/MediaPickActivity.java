/*
 * Queries the external files table for image and video rows, newest first, turns each row into a
 * MediaFile and shows its file name in a ListView. files and names are built in the same order, so
 * a tapped position indexes files directly. Each tap appends to picked; reaching the limit returns
 * RESULT_OK with picked and finishes, while back returns a partial pick if there is one.
 */
package com.elririx.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elririx.filepicker.filter.entity.MediaFile;

import java.util.ArrayList;

/**
 * Picks up to "MaxNumber" pictures and videos from the device's media store (newest first) and
 * returns them as MediaFile under "ResultPickMedia"; back without a choice returns RESULT_CANCELED.
 */
public class MediaPickActivity extends Activity {
    private final ArrayList<MediaFile> files = new ArrayList<>();
    private final ArrayList<MediaFile> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxNumber = Math.max(1, getIntent().getIntExtra("MaxNumber", 1));
        // The cursor getters below read by position, so this order (path, size, duration, width,
        // height) must match indexes 0 to 4.
        String[] columns = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION, MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT};
        // WHERE clause that keeps only rows whose media type is the image or the video constant.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), columns, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                // The thumbnail is always null for files built here.
                files.add(new MediaFile(cursor.getString(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3), cursor.getInt(4), null));
            }
        } catch (Exception e) {
            // A query failure is only logged; the list shows whatever was read before it.
            e.printStackTrace();
        }
        ArrayList<String> names = new ArrayList<>();
        for (MediaFile file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            picked.add(files.get(position));
            // Example: with MaxNumber 2, the first tap keeps the screen open and the second
            // returns both files.
            if (picked.size() >= maxNumber) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickMedia", picked));
                finish();
            }
        });
        setContentView(listView);
    }

    @Override
    public void onBackPressed() {
        // Set the result before super.onBackPressed, which finishes the activity.
        if (!picked.isEmpty()) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickMedia", picked));
        }
        super.onBackPressed();
    }
}
