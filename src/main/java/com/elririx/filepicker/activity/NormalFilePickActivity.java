/*
 * Reads every row of the external files table, newest first, keeps those whose path passes the
 * extension filter taken from "Suffix", and shows their file names. files and names share one
 * order, so a tapped position indexes files directly. Each tap appends to picked; at the limit it
 * returns RESULT_OK and finishes, and back returns a partial pick if there is one.
 */
package com.elririx.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.elririx.filepicker.filter.entity.NormalFile;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Picks up to "MaxNumber" documents whose extension is one of "Suffix" (all when absent) from the
 * device's file store and returns them as NormalFile under "ResultPickFILE".
 */
public class NormalFilePickActivity extends Activity {
    private final ArrayList<NormalFile> files = new ArrayList<>();
    private final ArrayList<NormalFile> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Limits below 1 become 1.
        int maxNumber = Math.max(1, getIntent().getIntExtra("MaxNumber", 1));
        String[] suffix = getIntent().getStringArrayExtra("Suffix");
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE}, null, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Null paths are skipped before accepts, which lowercases the path.
                if (path != null && accepts(path, suffix)) {
                    files.add(new NormalFile(path, cursor.getLong(1)));
                }
            }
        } catch (Exception e) {
            // A query failure is only logged; files read before it are still listed.
            e.printStackTrace();
        }
        ArrayList<String> names = new ArrayList<>();
        for (NormalFile file : files) {
            names.add(file.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Tapping a row again adds the same file again.
            picked.add(files.get(position));
            if (picked.size() >= maxNumber) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
                finish();
            }
        });
        setContentView(listView);
    }

    /**
     * Case-insensitive extension match with a leading dot: for suffix {"PDF"}, "/docs/Report.pdf"
     * lowercases to "/docs/report.pdf", which ends with ".pdf", so it passes, while "/docs/mypdf"
     * has no dot before the suffix and fails. A null or empty array accepts every path.
     */
    private static boolean accepts(String path, String[] suffix) {
        if (suffix == null || suffix.length == 0) {
            return true;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String s : suffix) {
            if (lower.endsWith("." + s.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Set the result before super.onBackPressed, which finishes the activity.
        if (!picked.isEmpty()) {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
        }
        super.onBackPressed();
    }
}
