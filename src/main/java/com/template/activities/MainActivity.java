/*
 * Runs the app's main screen, where buttons start VideoActivity, share a text link, or open market
 * pages. Play and share first show an interstitial ad if one has loaded. The chosen action is kept
 * in isPlayClick so that onAdClosed can carry it out after the ad is dismissed. Each close builds
 * and loads a new interstitial.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.valdaza.squatstutorial.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private VideoView videoPlayer;
	private InterstitialAd interstitial;
	static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
	// Tells onAdClosed whether to play the video or share the app
	private boolean isPlayClick;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Must follow setContentView, because prepareInterstitialAds looks up the adView banner in
		// the layout.
		prepareInterstitialAds();
	}

	public void playVideo(View v) {
		displayInterstitial();

	}

	public void displayInterstitial() {
		// With no loaded ad, the video starts at once instead of waiting for one.
		if (interstitial.isLoaded()) {
			isPlayClick = true;
			interstitial.show();
		} else {
			Intent intent = new Intent(MainActivity.this, VideoActivity.class);
			startActivity(intent);
		}
	}

	public void share(View v) {
		// Uses the same ad gating as displayInterstitial, but clearing isPlayClick makes
		// onAdClosed send the share text instead.
		if (interstitial.isLoaded()) {
			isPlayClick = false;
			interstitial.show();
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExampleDev.squatstutorial");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}

	}

	public void rateApp(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri
				.parse("market://details?id=com.ExampleDev.squatstutorial"));
		startActivity(i);
	}

	public void moreApps(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://search?q=pub:ExampleDev"));
		startActivity(i);
	}

	/**
	 * Each call replaces the interstitial field with a new instance. One AdRequest loads both the
	 * banner and the interstitial.
	 */
	public void prepareInterstitialAds() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(ADMOB_ID);
		AdRequest adRequest = new AdRequest.Builder().build();
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reloads before the next activity starts, so a fresh ad can be ready when the
				// user returns.
				prepareInterstitialAds();
				if (isPlayClick) {
					Intent intent = new Intent(MainActivity.this,
							VideoActivity.class);
					startActivity(intent);
				} else {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent
							.putExtra(
									Intent.EXTRA_TEXT,
									"This app is very interesting\n http://play.google.com/store/apps/details?id=com.ExampleDev.squatstutorial");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}
			}

			@Override
			public void onAdLoaded() {
				// Shows the play image only after an interstitial has finished loading.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
	}

}
