/*
 * Serves as the main menu after sign-in. It reads the Account passed in the launching intent's
 * "account" extra and forwards it to the adoption, sign-up form and un-adoption screens when their
 * image buttons are tapped. onCreate must run first, since it wires the buttons, the custom action
 * bar and the logo tap that opens an about dialog. The two network-dependent destinations check
 * connectivity before leaving, and a failure while launching any of the three restarts this screen
 * with the same account. Pressing back asks for confirmation, then wipes the app's stored
 * preference files and ends the process.
 */
package com.quavedex.igxbridge.volunteer;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.quavedex.igxbridge.utility.NetworkStatus;

public class HomeActivity extends ActionBarActivity implements
		View.OnClickListener {
	ImageView adopt_viewButton;
	ImageView dashboard_viewButton;
	ImageView signup_viewButton;
	/**
	 * Account received from the launching intent; every screen started from here gets it back
	 * under the same "account" key, so the chain of activities keeps one identity.
	 */
	Account account;

	private static final int SELECT_ACCOUNT_REQUEST_CODE = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		adopt_viewButton = (ImageView) findViewById(R.id.imageButton_adopt);
		signup_viewButton = (ImageView) findViewById(R.id.imageButton_signUp);
		dashboard_viewButton = (ImageView) findViewById(R.id.imageButton_dashBoard);

		adopt_viewButton.setOnClickListener(this);
		signup_viewButton.setOnClickListener(this);
		dashboard_viewButton.setOnClickListener(this);

		// The account is read with get() rather than a typed getter, so the cast relies on whoever
		// starts this screen putting an Account under that key.
		account = (Account) getIntent().getExtras().get("account");


		ActionBar mActionBar;
		mActionBar = getSupportActionBar();
		assert mActionBar != null;

		mActionBar.setDisplayShowTitleEnabled(false);
		mActionBar.setBackgroundDrawable(new ColorDrawable(0xFF0000FF));
		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The custom view replaces the hidden title and is inflated without a parent, so
		// setCustomView supplies the action bar's own layout parameters.
		View v = inflator.inflate(R.layout.custom_actionbar_icon, null);
		mActionBar.setCustomView(v);
		mActionBar.setDisplayShowCustomEnabled(true);
		ImageView imageView_iggLogo = (ImageView) findViewById(R.id.img_mind);


		imageView_iggLogo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_about();
			}
		});
	}

	/**
	 * Builds a plain, untitled dialog from the quavedex_dialog layout; tapping its about area
	 * closes it.
	 */
	protected void dialog_about() {
		final Dialog dialog = new Dialog(HomeActivity.this);
		dialog.getWindow();
		// The no-title feature has to be requested before setContentView, because Android throws
		// if a window feature is requested after content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.quavedex_dialog);
		RelativeLayout about = (RelativeLayout) dialog.findViewById(R.id.about);
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Only the account-selection request code is handled; on success it starts a new HomeActivity,
	 * and any other code or a cancelled result does nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case SELECT_ACCOUNT_REQUEST_CODE:
				if (resultCode == RESULT_OK) {
					Log.d("set..******", "######### on Activity callled......");
					Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
					startActivity(intent);
				}
				break;
		}
	}

	/**
	 * Replaces the default back behaviour with a confirmation, so the activity is closed only
	 * through the Yes button.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
		builder.setTitle("Exit");
		builder.setMessage("Are you sure you want to exit the application?");
		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Clearing SharedPrefs
						getApplicationContext()
								.getSharedPreferences("formData",
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						// Every file is cleared with commit(), which writes synchronously, so the
						// cleared state is on disk before killProcess below ends the process; an
						// asynchronous apply() would risk not finishing.
						getApplicationContext()
								.getSharedPreferences(
										getApplicationContext().getString(
												R.string.shared_pref_Grid),
										Context.MODE_PRIVATE).edit().clear()
								.commit();
						getSharedPreferences("sharedPrefSetup",
								Context.MODE_PRIVATE).edit().clear().commit();

						getSharedPreferences("AdoptedGridList",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("shared_pref_gridType",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("product", Context.MODE_PRIVATE)
								.edit().clear().commit();
						getSharedPreferences("setupSharedPrefRoute",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("LeadSignInGridList",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("PlottedGridList",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("GridData",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("CustomUnAdoptedGridList",
								Context.MODE_PRIVATE).edit().clear().commit();
						getSharedPreferences("user",
								Context.MODE_PRIVATE).edit().clear().commit();
						// finish() closes this screen and killProcess then ends the whole app
						// process, so no other activity or in-memory state survives the exit.
						dialog.dismiss();
						finish();
						int id = android.os.Process.myPid();
						android.os.Process.killProcess(id);
					}
				});
		// No only dismisses the dialog and leaves the screen and stored data untouched.
		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The about item shows the app details dialog; the item is still passed to the superclass
		// afterwards, whose result is returned.
		switch (id) {
		case R.id.action_about:
			getAppDetails(HomeActivity.this);
			break;
		}
		return super.onOptionsItemSelected(item);

	}

	/**
	 * Dispatches on the tapped view's id. Adopt and dashboard need a network connection and finish
	 * this screen after starting their target, so back from there does not return here; sign-up
	 * starts the form regardless of connectivity.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButton_adopt: {
			try {
				//CHECKING INTERNET AVAILABILITY
				if (NetworkStatus.isNetworkOnline(getApplicationContext())) {
					Intent intent = new Intent(this,
							AdoptionActivity.class);
					intent.putExtra("account", account);
					startActivity(intent);
					finish();
				} else {
					// When offline nothing is started and the user stays on this screen.
					Toast.makeText(this, "Connection Error!!!! Retry",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(this, "Error while fetching Data !!! Try Again",
						Toast.LENGTH_LONG).show();
				Log.e("error",
						" **************Exception while Adoption.*****************");
				e.printStackTrace();
				// Recovery restarts this screen with the same account and closes the current one,
				// giving the user a fresh menu.
				Intent intent = new Intent(this, HomeActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
				finish();
			} catch (Error r) {
				// Errors as well as exceptions are caught, so even an Error thrown while starting
				// adoption ends in the same restart.
				Toast.makeText(this, "Something Went Wrong !!! Try Again",
						Toast.LENGTH_LONG).show();
				Log.e("error",
						" **************Error while Adoption.*****************");
				r.printStackTrace();
				Intent intent = new Intent(this, HomeActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
				finish();
			}
		}
		break;
		case R.id.imageButton_signUp: {
			try {
				Intent intent = new Intent(this, FormActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
				finish();
			} catch (Exception e) {
				Toast.makeText(this, "Something Went Wrong !!! Try Again",
						Toast.LENGTH_LONG).show();
				Log.e("error",
						" **************Exception while DashBoard showing.*****************");
				e.printStackTrace();
				// Unlike the other handlers, this recovery starts a new HomeActivity without
				// calling finish(), so the current instance stays underneath it.
				Intent intent = new Intent(this, HomeActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
			}
		}
		break;
		case R.id.imageButton_dashBoard: {
			try {
				// The dashboard button opens UnAdoptionActivity behind the same connectivity check
				// as adoption.
				if (NetworkStatus.isNetworkOnline(getApplicationContext())) {
					Intent intent = new Intent(this,
							UnAdoptionActivity.class);
					intent.putExtra("account", account);
					startActivity(intent);
					finish();
				} else {
					Toast.makeText(this, "Connection Error!!!! Retry",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Toast.makeText(this, "Something Went Wrong !!! Try Again",
						Toast.LENGTH_LONG).show();
				Log.e("error",
						" **************Exception while DashBoard showing.*****************");
				e.printStackTrace();

				Intent intent = new Intent(this, HomeActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
				finish();
			} catch (Error e) {
				Toast.makeText(this, "Something Went Wrong !!! Try Again",
						Toast.LENGTH_LONG).show();
				Log.e("error",
						" **************Error while DashBoard showing.*****************");
				e.printStackTrace();

				Intent intent = new Intent(this, HomeActivity.class);
				intent.putExtra("account", account);
				startActivity(intent);
				finish();
			}
		}
		default:
			break;
		}
	}

	/**
	 * Static so any context can show the app details; it needs a context that can host a dialog
	 * window, which the menu handler provides by passing this activity.
	 */
	public static void getAppDetails(Context applicationContext) {
		final Dialog dialog = new Dialog(applicationContext);
		dialog.getWindow();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.app_detail);
		ScrollView about = (ScrollView) dialog.findViewById(R.id.about);
		// The dialog closes either when the user taps outside it or taps its scrolling content.
		dialog.setCanceledOnTouchOutside(true);
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
