/*
 * Lists every image path in the media store as a plain text row and collects taps into a result
 * list. onCreate runs the query once, fills paths and binds it to a ListView, and the click
 * handler maps the tapped position back into paths, so both keep the same order. The activity
 * finishes with RESULT_OK once the count reaches the limit, and back can end it early with a
 * partial pick.
 */
package com.elririx.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elririx.filepicker.filter.entity.ImageFile;

import java.util.ArrayList;

/**
 * Picks up to "MaxNumber" pictures from the device's image store (newest first) and returns them
 * as ImageFile under "ResultPickImage"; back without a choice returns RESULT_CANCELED.
 */
public class ImagePickActivity extends Activity {
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<ImageFile> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero or negative limits become 1, so the first tap then ends the activity.
        int maxNumber = Math.max(1, getIntent().getIntExtra("MaxNumber", 1));
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (Exception e) {
            // A failed query is only logged; rows read before it stay, and the list may be empty.
            e.printStackTrace();
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping the same row again adds the same path again.
            picked.add(new ImageFile(paths.get(position)));
            if (picked.size() >= maxNumber) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
                finish();
            }
        });
        setContentView(listView);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity.
        if (!picked.isEmpty()) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", picked));
        }
        super.onBackPressed();
    }
}
