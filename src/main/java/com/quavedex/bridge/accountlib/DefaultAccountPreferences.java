/*
 * Shows which server the shared account preferences point to. It reads a JSON string from a named
 * SharedPreferences file and displays its debugServer field, or the text "Default server" when
 * nothing is stored.
 */
package com.quavedex.bridge.accountlib;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quavedex.bridge.accountlib.preference.BridgePreferenceDTO;
import com.quavedex.bridge.android.accountlib.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAccountPreferences extends ActionBarActivity {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(DefaultAccountPreferences.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default_account_preferences);

		TextView textView = (TextView) findViewById(R.id.message);
		textView.setText(getSharedURL());
	}

	private String getSharedURL() {

		LOGGER.debug("-> getSharedURL");

		SharedPreferences pref = getSharedPreferences("com_quavedex_bridge_account_shared_pref",
				4);

		String sharedPrefString = pref.getString("preference_key", "");
		String sharedURL;
		// An empty string, which is also the default when the key is missing, skips parsing.
		// Otherwise Gson maps the JSON onto BridgePreferenceDTO, and only its debugServer field is
		// used.
		if (sharedPrefString.length() > 0) {

			Gson gson = new Gson();
			BridgePreferenceDTO preferenceDTO = gson.fromJson(sharedPrefString,
					BridgePreferenceDTO.class);

			sharedURL = preferenceDTO.debugServer;
		} else {
			sharedURL = "Default server";
		}
		LOGGER.debug("<- getSharedURL returning {}", sharedURL);
		return sharedURL;
	}
}
