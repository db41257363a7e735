/*
 * A Robolectric shadow of AccountManager that answers addAccount and blockingGetAuthToken by
 * calling the app's own authenticator service. bind queries services for the authenticator intent
 * and reads each one's authenticator XML meta-data. It creates the first service whose accountType
 * matches on the main looper and wraps the binder from its onBind. Response is both the callback
 * binder the authenticator answers into and the future returned to the caller. It stores the
 * result or error, starts a returned intent when an activity was given, and posts the caller's
 * callback on its handler. Tokens the authenticator returns are cached in the shadow's store, so a
 * later call for the same account and type does not bind the service again.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;
import org.xmlpull.v1.XmlPullParser;

/**
 * Does for addAccount and blockingGetAuthToken what the system's AccountManagerService does:
 * binds the authenticator service that the manifest declares for the account type and calls it
 * through its binder, starting any intent it returns from the calling activity.
 */
@Implements(AccountManager.class)
public class HostAccountManager extends ShadowAccountManager {

    @Implementation
    @Override
    protected AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures,
            Bundle options, Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
        // The Response is built before the call so the authenticator can answer into it. A null
        // handler falls back to the main looper's.
        Response response = new Response(activity, callback, handler);
        try {
            // The authenticator always receives a non-null options Bundle, even when the caller
            // passed null.
            bind(accountType).addAccount(response, accountType, authTokenType, requiredFeatures,
                    options == null ? new Bundle() : options);
        } catch (RemoteException e) {
            // addAccount declares no checked exception, so RemoteException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        // If the authenticator answered with an intent that was started from the activity, this
        // future stays not done and getResult returns null.
        return response;
    }

    @Implementation
    @Override
    protected String blockingGetAuthToken(Account account, String authTokenType, boolean notifyAuthFailure) {
        // The authenticator declares no customTokens, so the system answers from its own store first.
        String token = peekAuthToken(account, authTokenType);
        if (token == null) {
            // With no activity, an intent in the answer is not started. The whole bundle becomes
            // the result, and KEY_AUTHTOKEN is then absent, so token is null.
            Response response = new Response(null, null, null);
            try {
                bind(account.type).getAuthToken(response, account, authTokenType, new Bundle());
                // If the authenticator called onError, getResult throws AuthenticatorException,
                // and this method returns null.
                token = response.getResult().getString(AccountManager.KEY_AUTHTOKEN);
            } catch (RemoteException | AuthenticatorException e) {
                // The shadow's signature throws nothing; AndroidSessionManager turns this into null too.
                return null;
            }
            // A null token is not stored, so the next call asks the authenticator again.
            if (token != null) {
                setAuthToken(account, authTokenType, token);
            }
        }
        return token;
    }

    /** Finds the service whose authenticator meta-data names the account type, and binds it. */
    private static IAccountAuthenticator bind(String accountType) {
        Application context = RuntimeEnvironment.getApplication();
        // The caller is the system, which holds this permission.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.ACCOUNT_MANAGER);
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT);
        // GET_META_DATA is needed for loadXmlMetaData to find the XML. Services are tried in the
        // order the package manager returns them, and the first match wins.
        for (ResolveInfo info : pm.queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            try (XmlResourceParser xml = info.serviceInfo.loadXmlMetaData(pm, AccountManager.AUTHENTICATOR_META_DATA_NAME)) {
                // Advances to the root element, so obtainAttributes reads the root tag's
                // attributes.
                while (xml.next() != XmlPullParser.START_TAG) {
                }
                // The parser serves as the AttributeSet. Index 0 is the one requested attribute,
                // accountType.
                TypedArray a = context.getResources().obtainAttributes(xml, new int[] {android.R.attr.accountType});
                String type = a.getString(0);
                a.recycle();
                // A file without accountType gives a null type, which never matches.
                if (accountType.equals(type)) {
                    Class<? extends Service> serviceClass = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
                    // The system creates services on the app's main thread, whichever thread asked.
                    FutureTask<Service> create = new FutureTask<>(
                            () -> Robolectric.buildService(serviceClass, intent).create().get());
                    // On the main thread the task runs directly, because posting it and then
                    // waiting would block the looper that has to run it.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        create.run();
                    } else {
                        new Handler(Looper.getMainLooper()).post(create);
                    }
                    // Waits at most 20 seconds, and a TimeoutException becomes
                    // IllegalStateException below. Each bind creates a new service instance.
                    Service service = create.get(20, TimeUnit.SECONDS);
                    // For an in-process binder, asInterface returns the local stub, so
                    // authenticator calls run on the calling thread.
                    return IAccountAuthenticator.Stub.asInterface(service.onBind(intent));
                }
            } catch (Exception e) {
                // Any failure while reading or creating a service is wrapped and ends the loop;
                // later services are not tried.
                throw new IllegalStateException(e);
            }
        }
        // Reached when no resolved service declares the account type, including when none resolve
        // at all.
        throw new IllegalStateException("no authenticator for " + accountType);
    }

    /** The system's end of a call to the authenticator, and the caller's future. */
    private static final class Response extends IAccountAuthenticatorResponse.Stub implements AccountManagerFuture<Bundle> {
        private final Activity activity;
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;
        private Bundle result;
        private String error;

        Response(Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
            this.activity = activity;
            this.callback = callback;
            this.handler = handler == null ? new Handler(Looper.getMainLooper()) : handler;
        }

        @Override
        public void onResult(Bundle bundle) {
            // Only a non-null intent together with an activity diverts the bundle; otherwise the
            // bundle finishes the future.
            Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT, Intent.class);
            if (intent != null && activity != null) {
                activity.startActivity(intent);
            } else {
                done(bundle, null);
            }
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int code, String message) {
            // The error text is code and message joined by a space, so code 7 with "denied" gives
            // "7 denied" as the exception message.
            done(null, code + " " + message);
        }

        private void done(Bundle bundle, String message) {
            result = bundle;
            error = message;
            if (callback != null) {
                // The callback receives this future, so it can call getResult. It is posted rather
                // than run, so it runs on the handler's thread after done returns.
                handler.post(() -> callback.run(this));
            }
        }

        /** Calls here answer before they return, so the result is there when it is read. */
        @Override
        public Bundle getResult() throws AuthenticatorException {
            // The error is checked first, so a failed call never returns a bundle.
            if (error != null) {
                throw new AuthenticatorException(error);
            }
            return result;
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit) throws AuthenticatorException {
            // The timeout is ignored and the stored state is read at once.
            return getResult();
        }

        @Override
        public boolean isDone() {
            // True once done has stored a non-null bundle or any error.
            return result != null || error != null;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling is not supported: it always fails, and isCancelled is always false.
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }
    }
}
