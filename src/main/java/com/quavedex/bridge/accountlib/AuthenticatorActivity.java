/*
 * Shows the login form the system opens for this account type, signs the user in through
 * BridgeSessionHelper and hands the outcome back to AccountManager. onCreate picks a logo and a
 * token type from the launching intent. clickToLogin checks connectivity and empty fields before
 * calling submit, which runs the network sign-in in an AsyncTask. On success, finishLogin stores
 * the account or its new password, sets the authenticator result and closes the activity. Whether
 * an account is created depends on the IS_ADDING_ACCOUNT extra, which Authenticator sets only when
 * adding.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountAuthenticatorActivity;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavedex.bridge.accountlib.utils.ConnectionDetector;
import com.quavedex.bridge.android.accountlib.R;
import com.quavedex.bridge.security.BridgeAccountType;
import com.quavedex.bridge.security.BridgeSessionHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticatorActivity extends AccountAuthenticatorActivity
{

    private AccountManager mAccountManager;
    private String mAuthTokenType;

    /**
     * These keys belong to this activity's result intent only. ERR_MSG differs from
     * AccountManager's own error key, and its presence alone marks failure in onPostExecute.
     */
    private static final String KEY_ERROR_MESSAGE = "ERR_MSG";
    private static final String PARAM_USER_PASS = "USER_PASS";

    private static final Logger LOG = LoggerFactory.getLogger(AuthenticatorActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        LOG.info("-> onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticator);

        mAccountManager = AccountManager.get(getBaseContext());
        
        // Authenticator.addAccount sets this from the first required feature, and it may be
        // absent.
        String packageName = getIntent().getStringExtra("package_name");
        
        ImageView logo = (ImageView) findViewById(R.id.igg);
        // getIdentifier returns 0 when that package has no custom_logo drawable; in that case the
        // app's own igglogo is used.
        int checkExistence = this.getResources().getIdentifier("custom_logo", "drawable", packageName);

        if (checkExistence != 0)
        {
            logo.setImageResource(getResources().getIdentifier("custom_logo", "drawable", packageName));
        }
        else
        {
            logo.setImageResource(getResources().getIdentifier("igglogo", "drawable", this.getPackageName()));
        }

        mAuthTokenType = getIntent().getStringExtra("AUTH_TYPE");

        if (mAuthTokenType == null)
        {
            // The fallback is the only type Authenticator.getAuthToken accepts, so finishLogin
            // stores the token under it.
            mAuthTokenType = "Full access";
        }

        LOG.info("<- onCreate");
    }

    /**
     * The checks run in order: network first, then user name, then password. Each failure shows
     * one toast, and submit starts only when all three pass.
     */
    public void clickToLogin(View v)
    {
        
        Context mContext = getApplicationContext();
        ConnectionDetector conn = new ConnectionDetector(mContext);
        if (conn.isConnectingToInternet())
        {
            String uName = ((TextView) findViewById(R.id.username)).getText().toString();
            String pass = ((TextView) findViewById(R.id.password)).getText().toString();

            if (uName == null || uName.equalsIgnoreCase(""))
            {
                Toast.makeText(mContext, R.string.username_not_null, Toast.LENGTH_SHORT).show();
            }
            else if (pass == null || pass.equalsIgnoreCase(""))
            {
                Toast.makeText(mContext, R.string.password_not_null, Toast.LENGTH_SHORT).show();
            }
            else
            {
                submit(v);
            }

        }
        else
        {
            Toast.makeText(mContext, R.string.no_net_connection, Toast.LENGTH_SHORT).show();
        }

    }

    public void submit(final View v)
    {

        // The name is lowercased before sign-in and before it becomes the account name, so
        // "User@@Host" and "user@@host" map to the same account.
        final String userName = ((TextView) findViewById(R.id.username)).getText().toString().toLowerCase();
        final String userPass = ((TextView) findViewById(R.id.password)).getText().toString();
        // The account type comes from the launching intent and is copied into the result data on
        // success.
        final String accountType = getIntent().getStringExtra("ACCOUNT_TYPE");

        new AsyncTask<String, Void, Intent>()
        {
            private ProgressDialog pdia;

            @Override
            protected void onPreExecute()
            {
                super.onPreExecute();
                // The dialog is shown on the UI thread before the background work starts and is
                // dismissed in onPostExecute whatever the outcome.
                pdia = new ProgressDialog(AuthenticatorActivity.this);
                pdia.setMessage("authenticating...");
                pdia.show();
            }

            @Override
            protected Intent doInBackground(String... params)
            {
                LOG.info("-> Started authenticating");
                Intent res = new Intent();
                Bundle data = new Bundle();
                try
                {
                    String baseUrl = getString(R.string.bridge_base_url);
                    // A null token means the server refused the credentials. Any exception, from
                    // the network or elsewhere, is reported as a refused connection instead.
                    String authtoken = BridgeSessionHelper.createSession(userName, userPass,
                            baseUrl + getAccountType(userName).getAPI());
                    if (authtoken != null)
                    {
                        data.putString(AccountManager.KEY_ACCOUNT_NAME, userName);
                        data.putString(AccountManager.KEY_ACCOUNT_TYPE, accountType);
                        data.putString(AccountManager.KEY_AUTHTOKEN, authtoken);
                        // The password travels in the result so finishLogin can store it; that
                        // stored password lets Authenticator.getAuthToken sign in again later
                        // without the form.
                        data.putString(PARAM_USER_PASS, userPass);

                    }
                    else
                    {
                        data.putString(KEY_ERROR_MESSAGE, "Invalid username or password.");
                    }
                    res.putExtras(data);
                }
                catch (Exception e)
                {
                    LOG.info("Error occured during login " + e.getMessage());
                    data.putString(KEY_ERROR_MESSAGE, "Connection refused. Please try again. ");
                    res.putExtras(data);
                }
                return res;
            }

            @Override
            protected void onPostExecute(Intent intent)
            {
                pdia.dismiss();

                if (intent.hasExtra(KEY_ERROR_MESSAGE))
                {
                    Toast.makeText(getBaseContext(), intent.getStringExtra(KEY_ERROR_MESSAGE), Toast.LENGTH_SHORT).show();
                }
                else
                {
                    finishLogin(intent);
                }
            }
        }.execute();
    }

    private void finishLogin(Intent intent)
    {

        LOG.info("-> finishLogin");
        String accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String accountPassword = intent.getStringExtra(PARAM_USER_PASS);
        final Account account = new Account(accountName, intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
        // Only addAccount sets this flag. A login started from getAuthToken carries no flag and
        // only replaces the stored password.
        if (getIntent().getBooleanExtra("IS_ADDING_ACCOUNT", false))
        {
            LOG.info("-> finishLogin > addAccountExplicitly");

            String authtoken = intent.getStringExtra(AccountManager.KEY_AUTHTOKEN);
            String authtokenType = mAuthTokenType;

            // Creating the account on the device and setting the auth token we got
            // (Not setting the auth token will cause another call to the server to authenticate the user)
            mAccountManager.addAccountExplicitly(account, accountPassword, null);
            mAccountManager.setAuthToken(account, authtokenType, authtoken);

        }
        else
        {
            LOG.info("-> finishLogin > setPassword");
            mAccountManager.setPassword(account, accountPassword);
        }
        // This passes the result data to the waiting AccountManager request. It must be set before
        // finish, otherwise the request is reported as cancelled instead of receiving the bundle.
        setAccountAuthenticatorResult(intent.getExtras());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Uses the same rule as Authenticator.getAccountType: exactly one "@@" between parts without
     * "@" selects USER, and anything else selects IE.
     */
    private BridgeAccountType getAccountType(String userName)
    {
        return userName.matches("[^@]+@@[^@]+") ? BridgeAccountType.USER : BridgeAccountType.IE;
    }

}
