package com.template.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.*;

import com.valdaza.squatstutorial.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static final String VIDEO = "#Intent;component=com.valdaza.squatstutorial/com.template.activities.VideoActivity;end";
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	// Taps 1 play, 2 share, 3 rate or 4 more apps: the intent it starts.
	String tap(int child) {
		((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(child).performClick();
		return shadowOf(activity).getNextStartedActivity().toUri(0);
	}

	@Test
	public void startLoadsBannerAndShowsPlay() {
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
		assertTrue(activity.findViewById(R.id.imvPlay).isShown());
	}

	@Test
	public void playShowsAdThenVideo() {
		assertEquals(VIDEO, tap(1));
		assertEquals(VIDEO, tap(1)); // no ad loaded: at once
		VideoView player = (VideoView) shadowOf(Robolectric.setupActivity(VideoActivity.class)).getContentView();
		assertTrue(player.isPlaying());
		assertTrue(shadowOf(player).getVideoPath().endsWith("/" + R.raw.tutorial));
	}

	@Test
	public void shareSendsTextAfterAdOrAtOnce() {
		for (int i = 0; i < 2; i++)
			assertTrue(tap(2).matches(".*SEND;type=text/plain;.*interesting.*squatstutorial;end"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(VIDEO, tap(1));
	}

	@Test
	public void rateOpensMarketPage() {
		assertEquals("market://details?id=com.ExampleDev.squatstutorial", tap(3));
	}

	@Test
	public void moreAppsOpensPublisherSearch() {
		assertEquals("market://search?q=pub:ExampleDev", tap(4));
	}
}
