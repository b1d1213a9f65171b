/*
 * Shows a full-screen exit overlay over the current activity with quit, cancel and more-games
 * buttons, and keeps a native ad in step with it. setVisible is the entry point and creates the
 * view lazily through show, which adds it to the activity hidden. exitShown records whether the ad
 * is showing, so hiding calls hideNativeAd only after a show.
 */
package com.fennotor.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.crush.jewelsclassic.free.R;

import org.cocos2dx.cpp.MyApplication;

public class ExitDialog {
	private static View exitView;
	private static String TAG = "ExitView";
	private static boolean exitShown;

	public static void show() {
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		LayoutInflater inflater = LayoutInflater
				.from(MyApplication.getInstance().getActivity());
		// Inflated without a parent; its size comes from the MATCH_PARENT params passed to
		// addContentView.
		exitView = inflater.inflate(R.layout.exitview, null);
		MyApplication.getInstance().getActivity()
				.addContentView(exitView, layoutParams);
		// Swallow touches so nothing underneath the dialog reacts
		exitView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});

		Button yes = exitView.findViewById(R.id.exit_yes_button);
		Button cancel = exitView.findViewById(R.id.exit_cancel_button);
		Button more = exitView.findViewById(R.id.more_game_button);
		yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i(TAG, "quit");
				System.exit(0);
				setVisible(View.GONE);
			}
		});

		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i(TAG, "cancel");
				setVisible(View.GONE);
			}
		});

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.i(TAG, "more");
				AdManager.openDeveloperPage(MyApplication.getInstance()
						.getActivity());
			}
		});

		// Marked shown while hidden, so a first setVisible(GONE) still calls hideNativeAd once.
		exitShown = true;
		exitView.setVisibility(View.GONE);
	}

	public static void setVisible(int visible) {
		Logger.logError("exitview setvisible =" + visible);
		if (exitView == null) {
			// The first call builds the view, which is created hidden, before the requested
			// visibility is applied.
			show();
		}
		exitView.setVisibility(visible);
		// Values other than GONE and VISIBLE, such as INVISIBLE, change the view but leave the ad
		// and the flag alone.
		if (visible == View.GONE) {
			Logger.logError("exitview isVisble = gone");
			if (exitShown)
				AdManager.hideNativeAd();

			exitShown = false;
		} else if (visible == View.VISIBLE) {
			Logger.logError("exitview isVisble =" + visible);
			AdManager.showNativeAd(11);
			exitShown = true;
		}
	}
}
