/*
 * Plays the bundled tutorial video, filling the screen, as soon as the activity is created.
 */
package com.template.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.valdaza.squatstutorial.R;

public class VideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoPlayer = new VideoView(this);
		setContentView(videoPlayer);
		// The android.resource URI points at the raw resource by its numeric id, under this app's
		// package.
		videoPlayer.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.tutorial);
		videoPlayer.start();
	}
}
