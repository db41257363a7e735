/*
 * Answers the system's account requests for the Bridge account type; AuthenticatorService exposes
 * it through its binder. Adding an account returns an intent for AuthenticatorActivity instead of
 * a result, so the system shows the login screen. Token requests accept only the "Full access"
 * type. A cached token is returned as is, a missing one is rebuilt by signing in again with the
 * stored password through BridgeSessionHelper, and when that also fails the login screen is
 * returned. editProperties, confirmCredentials, updateCredentials and hasFeatures return null.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavedex.bridge.android.accountlib.R;
import com.quavedex.bridge.security.BridgeAccountType;
import com.quavedex.bridge.security.BridgeSessionHelper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Authenticator extends AbstractAccountAuthenticator
{
    private static final Logger LOG = LoggerFactory.getLogger(Authenticator.class);
    private Context mContext;

    public Authenticator(Context context)
    {
        super(context);
        LOG.info(">>>Authenticator context={}", context);
        mContext = context;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType)
    {
        LOG.info("-> editProperties response={}, accountType={}", response, accountType);
        LOG.info("<- editProperties");
        return null;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
            String[] requiredFeatures, Bundle options)
            throws NetworkErrorException
    {

        LOG.info("-> addAccount response={}, accountType={}, authTokenType={}, requiredFeatures={}, options={}", response, accountType,
                authTokenType, requiredFeatures, options);
        
        // AuthenticatorActivity reads these extras. IS_ADDING_ACCOUNT makes its finishLogin create
        // the account rather than only update its password.
        Intent intent = new Intent(mContext, AuthenticatorActivity.class);
        intent.putExtra("ACCOUNT_TYPE", accountType);
        intent.putExtra("AUTH_TYPE", authTokenType);
        intent.putExtra("IS_ADDING_ACCOUNT", true);
        // The response lets the activity report its outcome back to the waiting AccountManager
        // caller through setAccountAuthenticatorResult.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        if (requiredFeatures != null && requiredFeatures.length > 0)
        {
            // The first required feature is passed on as a package name, which the activity uses
            // to look up a custom_logo drawable.
            intent.putExtra("package_name", requiredFeatures[0]);
        }
        
        Bundle bundle = new Bundle();
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        LOG.info("<- addAccount returning {}", bundle);
        return bundle;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account acount, Bundle options) throws NetworkErrorException
    {
        LOG.info("-> confirmCredentials response={}, acount={}, options={}", response, acount, options);
        LOG.info("<- confirmCredentials");
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options)
            throws NetworkErrorException
    {
        LOG.info("-> getAuthToken");
        Bundle bundle = null;
        // This string must match the token type used by AndroidSessionManager and the activity's
        // default. Any other type, including one that differs only in case, gets an error bundle,
        // and a null authTokenType throws here.
        if (!authTokenType.equals("Full access"))
        {
            bundle = new Bundle();
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "invalid authTokenType");
            LOG.info("<- getAuthTockn token = {}", bundle);
        }
        else
        {
            AccountManager am = AccountManager.get(mContext);

            // peekAuthToken only reads the stored token and does not call back into this
            // authenticator, so this cannot recurse.
            String authToken = am.peekAuthToken(account, authTokenType);

            LOG.info("PeekAuthToken result authToken empty = {}", TextUtils.isEmpty(authToken));

            if (TextUtils.isEmpty(authToken))
            {
                final String password = am.getPassword(account);
                LOG.info("Password present = {}", password != null);
                // With no stored password there is nothing to retry, and the login intent below is
                // returned instead.
                if (password != null)
                {
                    try
                    {
                        LOG.info("Re-authenticating with the stored password");
                        String baseUrl = mContext.getString(R.string.bridge_base_url);
                        LOG.info("BaseUrl = {}", baseUrl);
                        // The API path depends on the form of the user name (see getAccountType).
                        // Any exception leaves authToken empty, which falls through to the login
                        // intent.
                        authToken = BridgeSessionHelper.createSession(account.name, password,
                                baseUrl + getAccountType(account.name).getAPI());
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }

            if (!TextUtils.isEmpty(authToken))
            {
                bundle = new Bundle();
                bundle.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
                bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
                bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
                LOG.info("-> got Auth thoken for {}", account.name);
            }
            else
            {
                // This intent sets no IS_ADDING_ACCOUNT extra, so the activity's finishLogin
                // updates the password of the existing account instead of adding a new one.
                final Intent intent = new Intent(mContext, AuthenticatorActivity.class);
                intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
                intent.putExtra("ACCOUNT_TYPE", account.type);
                intent.putExtra("AUTH_TYPE", authTokenType);
                intent.putExtra("ACCOUNT_NAME", account.name);
                
                bundle = new Bundle();
                bundle.putParcelable(AccountManager.KEY_INTENT, intent);
                LOG.info("<-getAuthToken {}", bundle);
            }

        }
        return bundle;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType)
    {
        // For example, "Full access" gives "Full access(Label)".
        return authTokenType + "(Label)";
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options)
            throws NetworkErrorException
    {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException
    {
        return null;
    }
    
    private BridgeAccountType getAccountType(String userName) {
        return userName.matches("[^@]+@@[^@]+") ? BridgeAccountType.USER : BridgeAccountType.IE;
    }

}
