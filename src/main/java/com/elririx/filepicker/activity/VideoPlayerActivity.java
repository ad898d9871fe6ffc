/*
 * Fills the screen with a VideoView and starts playing the path from the intent at once; without a
 * path the view stays empty.
 */
package com.elririx.filepicker.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at "extra_path" (a file path or url) full screen; "extra_width"/"extra_height"
 * are the video's size.
 */
public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        // The MediaController gives the user play, pause and a seek bar over the video.
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        String path = getIntent().getStringExtra("extra_path");
        if (path != null) {
            videoView.setVideoPath(path);
            videoView.start();
        }
    }
}
