/*
 * Drives sign-in. onCreate asks a shared account helper to let the user pick an account, and the
 * choice comes back through onActivityResult under request code 1. There the account name is saved
 * to the setup preferences, the local database is built if its file is missing and then copied
 * into a backup folder under public Downloads, and setup data is requested through SyncCalls when
 * the device is online. Failures or a missing connection restart this screen. The sharedPrefLogin
 * file holds the selected account type and a logged-in flag that the helpers here write and read.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.Toast;

import com.quavedex.bridge.accountlib.BridgeAccountHelper;
import com.quavedex.igxbridge.logic.SyncCalls;
import com.quavedex.igxbridge.utility.DBConfig;
import com.quavedex.igxbridge.utility.LoadDataSignUp;
import com.quavedex.igxbridge.utility.LogsToSD;
import com.quavedex.igxbridge.utility.NetworkStatus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginActivity extends ActionBarActivity {
	private static Logger LOG = LoggerFactory.getLogger(LoginActivity.class);
	ImageView igg;
	Account account;
	ImageView img_mind;
	/**
	 * Remembers whether the logo was hidden because the visible area shrank, so the layout
	 * listener restores it only once per hide.
	 */
	private Boolean isOpened = false;

	/**
	 * Set only on the online setup path, where it is built from this activity and the chosen
	 * account.
	 */
	private SyncCalls syncCalls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		//Fetching the actionbar and customizing it
		ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setBackgroundDrawable(new ColorDrawable(0xFF0000FF));
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.custom_actionbar_icon, null);
		actionBar.setCustomView(v);
		actionBar.setDisplayShowCustomEnabled(true);

		// Writes a fixed test line through LogsToSD each time the screen is created.
		LogsToSD logsToSD = new LogsToSD(this);
		logsToSD.appendLog("test operation", "Just a test log");

		setListenerToRootView();
		// This runs on every creation, including each restart of this screen after a failure, so
		// the account picker appears again each time.
		BridgeAccountHelper.triggerAccountSelection(this, SELECT_ACCOUNT_REQUEST_CODE);
	}

	/**
	 * Leaving the login screen with back clears the form, grid and setup preference files, a
	 * shorter list than HomeActivity clears on exit.
	 */
	@Override
	public void onBackPressed() {

		super.onBackPressed();
		getApplicationContext()
				.getSharedPreferences("formData", Context.MODE_PRIVATE)
				.edit().clear().commit();
		getApplicationContext()
				.getSharedPreferences(
						getApplicationContext().getString(
								R.string.shared_pref_Grid),
						Context.MODE_PRIVATE).edit().clear().commit();
		getSharedPreferences("sharedPrefSetup", Context.MODE_PRIVATE).edit()
				.clear().commit();
		finish();
	}

	/**
	 * Chooses where to go from the stored account type: it looks up device accounts of that type
	 * and forwards the first match to HomeActivity, or logs out when none exist.
	 */
	private void moveToAddressActivity() {
		AccountManager accountManager = AccountManager.get(LoginActivity.this);
		SharedPreferences sharedPreferencesAccountType = getSharedPreferences(
				"sharedPrefLogin", MODE_PRIVATE);
		// If no type was saved, the given default string is passed to getAccountsByType as it is.
		String accountType = sharedPreferencesAccountType.getString(
				getResources().getString(R.string.account_type),
				"null----><");
		Account[] accountList = accountManager
				.getAccountsByType(accountType);


		if (accountList.length == 0) {
			logout();

		} else {
			Intent intent = new Intent(LoginActivity.this,
					HomeActivity.class);
			intent.putExtra("account", accountList[0]);
			startActivity(intent);
			finish();

		}
	}
	/**
	 * Marks the user as logged out by storing -1 under the logged-in key, the counterpart of the 0
	 * written by setLoginSharedPreferences, then restarts this screen so account selection begins
	 * again.
	 */
	private void logout() {
		SharedPreferences sharedPreferencesLoginSetup = getApplicationContext()
				.getSharedPreferences("sharedPrefLogin", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferencesLoginSetup.edit();
		editor.putInt(getResources().getString(R.string.user_logged_in), -1);
		editor.commit();
		Intent intent = new Intent(LoginActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}



	/**
	 * Watches layout changes of the content view and hides the img_mind logo while the visible
	 * area is small, for example while a soft keyboard takes up the screen.
	 */
	public void setListenerToRootView() {
		final View activityRootView = getWindow().getDecorView()
				.findViewById(android.R.id.content);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						// Content height as a percentage of the root view: with content at 1000 px
						// and root at 1920 px this gives about 52.1, under 60, so the logo is
						// hidden; back at 1800 px it is about 93.8 and the logo returns.
						float percScreenVisible = (float) activityRootView
								.getHeight()
								/ (float) activityRootView.getRootView()
								.getHeight() * (float) 100;

						// The listener does nothing while img_mind is null, since there is no view
						// to show or hide.
						if (img_mind == null) {
							return;
						}
						if (percScreenVisible < 60.0) {
							img_mind.setVisibility(View.GONE);
							isOpened = true;
						} else if (isOpened == true) {
							isOpened = false;
							img_mind.setVisibility(View.VISIBLE);
						}
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);

		return true;
	}


	/**
	 * Stores the account's type, which moveToAddressActivity later reads, and sets the logged-in
	 * flag to 0.
	 */
	private void setLoginSharedPreferences(Account account) {
		SharedPreferences sharedPreferencesLoginSetup = getApplicationContext()
				.getSharedPreferences("sharedPrefLogin", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferencesLoginSetup.edit();
		editor.putString(getResources().getString(R.string.account_type),
				account.type);
		editor.putInt(getResources().getString(R.string.user_logged_in), 0);
		editor.commit();
	}

	private static final int SELECT_ACCOUNT_REQUEST_CODE = 1;
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case SELECT_ACCOUNT_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					// The helper extracts the chosen account from the result intent; its name is
					// then saved as the user name in the setup preference file.
					account = BridgeAccountHelper.getSelectedAccount(data);
					String username = account.name;

					LOG.info("Inside on Activity");
					SharedPreferences sharedPreferences1 = getSharedPreferences(
							getString(R.string.setup_shared_pref), Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putString(getString(R.string.userName), username);
					editor.commit();

					File out_dir = Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

					if (!out_dir.exists()) {
						out_dir.mkdirs();
					}
					String ddw_backup = "DDW Backup";

					// The backup folder must exist before copy_db_file runs, because that method
					// creates only the Downloads directory, and opening an output file in a
					// missing folder fails.
					File backup_dir = new File(out_dir + "/" + ddw_backup);
					if (!backup_dir.exists()) {
						backup_dir.mkdirs();
					}
					File file = new File(DBConfig.completeDBPath2);
					LOG.info("**** file exit ={}" , file.exists());


					// Copying DataBase to sdcard
					if (!file.exists()) {
						// When the database file is absent, LoadDataSignUp builds it and get()
						// blocks until it finishes, so the copy below finds a file to read;
						// interruption or failure is only printed, and the copy is still
						// attempted.
						LoadDataSignUp ld = new LoadDataSignUp(
								LoginActivity.this.getApplicationContext());
						try {

							ld.execute().get();
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						} catch (ExecutionException e1) {
							e1.printStackTrace();
						}
					}

					copy_db_file();
					getSharedPreferences("sharedPrefSetup", Context.MODE_PRIVATE);
					int setupFlag = -1;
					LOG.info("setupFlag ={}",  setupFlag);
					if (setupFlag == -1) {
						if (NetworkStatus
								.isNetworkOnline(getApplicationContext())) {
							try {

								Log.d(" setUp","***** setUpCalled.....check file created???/");
								syncCalls = new SyncCalls(this, account);
								syncCalls
										.getSetupData(HomeActivity.class );

							} catch (Exception e) {
								Toast.makeText(
										LoginActivity.this,
										"Error while fetching data!!! Retry",
										Toast.LENGTH_LONG).show();
								e.printStackTrace();
								Log.e("Error",
										"*******Exception while fetching setUp data at start");

								// On any exception the login screen is restarted with the fade
								// transition and this instance is finished, so selection starts
								// over with a fresh picker.
								Intent intent = new Intent(this,
										LoginActivity.class);
								intent.putExtra("account", account);
								LoginActivity.this.overridePendingTransition(
										R.anim.fade_in, R.anim.fade_out);
								startActivity(intent);
								finish();
							} catch (Error er) {
								// Errors get the same restart as exceptions, with one extra toast.
								Toast.makeText(
										LoginActivity.this,
										"Error while fetching data!!! Retry",
										Toast.LENGTH_LONG).show();
								er.printStackTrace();
								Log.e("Error",
										"*******Error while fetching setUp data at start");
								Toast.makeText(LoginActivity.this,
										"Error !!! Retry", Toast.LENGTH_LONG)
										.show();

								Intent intent = new Intent(this,
										LoginActivity.class);
								intent.putExtra("account", account);
								LoginActivity.this.overridePendingTransition(
										R.anim.fade_in, R.anim.fade_out);
								startActivity(intent);
								finish();
							}

						} else {
							// Without a connection setup data cannot be fetched, so the user is
							// asked to enable data and the screen restarts.
							Toast.makeText(getApplicationContext(),
									"Please Enable Data !", Toast.LENGTH_SHORT)
									.show();
							Intent intent = new Intent(this, LoginActivity.class);
							startActivity(intent);
							LoginActivity.this.overridePendingTransition(
									R.anim.fade_in, R.anim.fade_out);
							finish();
						}
					}

					else {



						Intent intent = new Intent(this, HomeActivity.class);
						intent.putExtra("account", account);
						startActivity(intent);
						LoginActivity.this.overridePendingTransition(
								R.anim.fade_in, R.anim.fade_out);
						finish();

					}
				}
				break;
		}
	}

	/**
	 * The settings item is consumed without any action; other items go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Copies the database at DBConfig.completeDBPath2 byte for byte into the DDW Backup folder in
	 * Downloads under DBConfig.database_name2, overwriting any earlier copy; try-with-resources
	 * closes both streams even when an IOException is thrown, and the exception is only printed.
	 */
	private void copy_db_file() {

		String inFileName = DBConfig.completeDBPath2;
		File out_dir = Environment
				.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
		if (!out_dir.exists()) {
			out_dir.mkdirs();
		}
		String ddw_backup = "DDW Backup";

		String outFileName = out_dir + "/" + ddw_backup + "/" + DBConfig.database_name2;
		try (FileInputStream myInput = new FileInputStream(inFileName);
			 OutputStream myOutput = new FileOutputStream(outFileName)) {

			// transfer bytes from the input file to the output file
			byte[] buffer = new byte[1024];
			int length;
			// The loop stops when read returns -1 at end of file, so a 2500-byte file is written
			// as chunks of 1024, 1024 and 452 bytes.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
