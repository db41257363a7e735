/*
 * Lets a user pick an account of one type from AccountManager and confirm it with its stored
 * password before handing it back to the caller. onCreate reads the package name and account type
 * from the launching Intent, then refreshAccounts fills the list with the names of that type's
 * accounts. Tapping a name opens a password dialog; a matching password puts the Account in the
 * result under SELECTED_ACCOUNT, sets RESULT_OK and finishes. The action-bar add item starts
 * AccountManager's add-account flow, whose callback lists the accounts again. accountType must be
 * set before any lookup, since every query filters on it.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.quavedex.bridge.android.accountlib.R;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Account Selector UI
 */
public class SelectAccountActivity extends ActionBarActivity {

    private static final Logger LOG = LoggerFactory.getLogger(SelectAccountActivity.class.getName());
    /**
     * Intent extra keys: PACKAGE_NAME and ACCOUNT_TYPE are read from the launching Intent,
     * SELECTED_ACCOUNT carries the chosen Account back in the result.
     */
    public static final String PACKAGE_NAME = "requested_package";
    public static final String ACCOUNT_TYPE = "account_type";
    public static final String SELECTED_ACCOUNT = "selected_account";


    private String packageName;
    private String accountType;
    Account myAccount;
    Account[] accounts;
    private ListView listView;
    String selectedAccountName = "";
    Account selectedAccount;

    /**
     * Runs when the add-account flow ends; it does not read the future's Bundle and only lists the
     * accounts again, so a newly added account shows up.
     */
    private AccountManagerCallback<Bundle> completeLoginCallback = new AccountManagerCallback<Bundle>() {
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            LOG.info("-> completeLoginCallback.run");
            refreshAccounts();
            LOG.info("-> completeLoginCallback.run");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account);
        // The layout must contain a ListView with the platform id android.R.id.list, or listView
        // stays null.
        listView = (ListView) findViewById(android.R.id.list);
        final Intent intent = getIntent();
        packageName = intent.getStringExtra(PACKAGE_NAME);
        accountType = intent.getStringExtra(ACCOUNT_TYPE);
        // Called after both extras are stored, because getBridgeAccounts filters by accountType.
        refreshAccounts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_select_account, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        final boolean ret;
        // Only the add-account item is handled here; any other item goes to the superclass.
        if (item.getItemId() == R.id.action_add_account) {
            addNewBridgeAccount();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    private Account[] getBridgeAccounts() {
        LOG.info("-> getBridgeAccounts");
        AccountManager accountManager = AccountManager.get(this);
        // Only accounts of the requested type; an empty array when there are none.
        Account[] accounts = accountManager.getAccountsByType(accountType);
        LOG.info("<- getBridgeAccounts accounts={}", (Object) accounts);
        return accounts;
    }

    private void refreshAccounts() {
        LOG.info("-> refreshAccounts");
        accounts = getBridgeAccounts();
        LOG.info("Got accounts {}", (Object) accounts);
        String[] values = new String[]{};
        List<String> names = new ArrayList<String>();
        // With no accounts the adapter is not replaced, so the list keeps whatever adapter it
        // already had, none on the first call.
        if (accounts.length > 0) {
            int i = 0;
            // Names are copied in array order, so list position n maps to accounts[n]; three
            // accounts give values[0..2].
            values = new String[accounts.length];
            for (Account acc:accounts) {
                values[i] = acc.name;
                i++;
            }
            listView.setAdapter(new ArrayAdapter<String>(this, R.layout.account_list_row, R.id.textView, values));

        }

        // The listener is set again on every refresh and reads the tapped name back from the
        // adapter by position.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedAccountName = (String) listView.getItemAtPosition(position);
                LOG.info("Touched item {}", selectedAccountName);

                LayoutInflater li = LayoutInflater.from(SelectAccountActivity.this);
                // Inflated with no parent because the view becomes the dialog's content.
                View promptsView = li.inflate(R.layout.password, null);

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SelectAccountActivity.this);

                alertDialogBuilder.setView(promptsView);

                 alertDialogBuilder.setTitle("Enter your Password");

                // The name field is prefilled with the tapped account's name; only the password
                // field is read back.
                EditText username=(EditText)promptsView.findViewById(R.id.uName);
                username.setText(selectedAccountName);
                final EditText userInput = (EditText) promptsView.findViewById(R.id.pwd);

                // Not cancelable, so only OK or Cancel closes the dialog; OK closes it whatever
                // the outcome, so after a wrong or empty password the user must tap the account
                // again.
                alertDialogBuilder
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,int id) {
                                    // this is for hiding the soft keyboard once click the ok button
                                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.hideSoftInputFromWindow(userInput.getWindowToken(), 0);
                                    String uPass= userInput.getText().toString();
                                    AccountManager manager=AccountManager.get(SelectAccountActivity.this);
                                    // The account is looked up again by name when OK is pressed,
                                    // from a fresh AccountManager query.
                                    Account myaccount= getSelectedAccount(selectedAccountName);
                                        if (myaccount != null) {
                                            String password = manager.getPassword(myaccount);
                                            LOG.info("@@@Account Password ");
                                            // An empty entry is rejected before comparing; the
                                            // null test is a guard, since toString on the field's
                                            // text gives a string.
                                            if (uPass == null || uPass.equalsIgnoreCase("")) {
                                                Toast.makeText(SelectAccountActivity.this,"Password cannot be Null", Toast.LENGTH_SHORT).show();
                                            }else if(uPass.equals(password)) {
                                                final Intent intent = new Intent();
                                                // Account is Parcelable, so the caller gets it back
                                                // through getParcelableExtra with this key.
                                                intent.putExtra(SelectAccountActivity.SELECTED_ACCOUNT, getSelectedAccount(selectedAccountName));
                                                setResult(Activity.RESULT_OK, intent);
                                                finish();
                                            }else{
                                                Toast.makeText(SelectAccountActivity.this,"Password didnot match", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                })
                        .setNegativeButton("Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,int id) {
                                        dialog.cancel();
                                    }
                                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
           }

        });
        LOG.info("<- refreshAccounts");
    }

    /**
     * Scans every account of the type and keeps the last one whose name matches; if none matches,
     * the selectedAccount field keeps the value from an earlier call, null at first.
     */
    private Account getSelectedAccount(final String selectedAccountName) {
        LOG.info("-> getSelectedAccount selectedAccountName = {}", selectedAccountName);

        Account[] accounts = getBridgeAccounts();
        for (Account account:accounts) {
            if (selectedAccountName.equals(account.name)) {
                selectedAccount = account;
            }
        }
        LOG.info("<- getSelectedAccount selectedAccount = {}", selectedAccount);
        return selectedAccount;
    }

    private void addNewBridgeAccount() {
        LOG.info("-> addNewBridgeAccount");
        final AccountManager accountManager = AccountManager.get(this);
        // Arguments: account type, auth token type "Full access", required features holding the
        // caller's package name, no options, this Activity so the authenticator can start its own
        // screens, the refresh callback, and a null Handler so the callback runs on the main
        // thread.
        accountManager.addAccount(
                accountType,
                "Full access",
                new String[]{packageName},
                null,
                this,
                completeLoginCallback,
                null);
        LOG.info("<- addNewBridgeAccount");
    }
}
