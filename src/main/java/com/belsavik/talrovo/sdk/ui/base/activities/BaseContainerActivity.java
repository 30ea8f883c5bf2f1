package com.belsavik.talrovo.sdk.ui.base.activities;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.belsavik.talrovo.sdk.R;

public abstract class BaseContainerActivity extends BaseActivity {

	private Fragment fragment;

	public abstract Fragment getFragment(Bundle savedInstanceState);

	public abstract String getActionBarTintColourHex();

	public abstract String getActionBarBackgroundColourHex();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_container);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// Both colour getters must return strings Color.parseColor accepts, such as "#RRGGBB";
		// anything else throws IllegalArgumentException here.
		toolbar.setTitleTextColor(Color.parseColor(getActionBarTintColourHex()));
		toolbar.setBackgroundColor(Color.parseColor(getActionBarBackgroundColourHex()));

		// If fragment already exists then keep it as it is.
		// If it is the first time that this activity is being created then the fragment is
		// either recreated from the saved instance state OR
		// if there is no bundle (i.e. from bundle is null) then create fragment using
		// the activity intent extras) (note: intent bundle will hold arguments for the fragment
		// that the activity has been created for).
		if (fragment == null) {
			Fragment existingFragment = null;
			if (savedInstanceState != null) {
				// This key must match the one written in onSaveInstanceState.
				existingFragment = getSupportFragmentManager()
					.getFragment(savedInstanceState, "CURRENT_FRAGMENT");
			}

			if (existingFragment == null) {
				Bundle args;
				if (savedInstanceState == null) {
					args = getIntent().getExtras();
				} else {
					// When there is saved state but no saved fragment, the saved bundle itself
					// becomes the fragment's arguments.
					args = savedInstanceState;
				}
				fragment = getFragment(args);
				FragmentTransaction transaction = getSupportFragmentManager()
					.beginTransaction();
				// The fragment's class name is used as its tag.
				transaction.replace(R.id.fragmentContainerView, fragment, fragment.getClass().getName());
				transaction.commit();
			} else {
				fragment = existingFragment;
			}
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		// Nothing is saved until a fragment exists, so a later restore builds a fresh one.
		if (fragment != null) {
			getSupportFragmentManager().putFragment(outState, "CURRENT_FRAGMENT", fragment);
		}
	}

	public void setTitle(String title) {
		// Does nothing when the activity has no action bar.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(title);
		}
	}

	public void showActionBarBackButton() {
		ActionBar actionBar = getSupportActionBar();
		Drawable upArrow = getResources()
			.getDrawable(R.drawable.com_belsavik_talrovo_sdk_icon_back_white, null);

		if ((actionBar != null) && (upArrow != null)) {
			int color = Color.parseColor(getActionBarTintColourHex());
			// Mutated first so the tint applies to this copy only, not to other users of the same
			// drawable resource.
			upArrow.mutate();
			upArrow.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeAsUpIndicator(upArrow);
		}
	}

	public void hideActionBarBackButton() {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
	}

}
