/*
 * Plays the stream whose path is read from the static ListActivity.videoUrl, with a
 * MediaController for controls; that field must be set before this activity starts.
 */
package com.meltenex;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.welmevik.lormeno.R;

public class WatchActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_watch);
		VideoView videoView = findViewById(R.id.videoView1);
		videoView.setMediaController(new MediaController(this));
		videoView.setVideoPath(ListActivity.videoUrl);
		videoView.start();
	}
}
