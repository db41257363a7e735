/*
 * Starts account selection for a calling activity and reads back the result.
 * triggerAccountSelection opens SelectAccountActivity for a result, passing the caller's package
 * and the library's configured account type. getSelectedAccount then pulls the chosen Account out
 * of the intent delivered to the caller's onActivityResult.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quavedex.bridge.android.accountlib.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum BridgeAccountHelper {
    
    INSTANCE;
    
    private static final Logger LOG = LoggerFactory.getLogger(BridgeAccountHelper.class);

    public static void triggerAccountSelection(Activity activity, int requestCode) {

        LOG.info("-> triggerAccountSelection");
        
        Intent intent = new Intent(activity, SelectAccountActivity.class);
        intent.putExtra("requested_package", activity.getPackageName());
        Log.d("kestrel",activity.getPackageName());
        intent.putExtra("account_type", activity.getString(R.string.bridge_account_type));
        
        // requestCode comes back in the caller's onActivityResult, and that is where
        // getSelectedAccount should be called with the returned data.
        activity.startActivityForResult(intent, requestCode);
        
        LOG.info("<- triggerAccountSelection");
    }

    public static Account getSelectedAccount(Intent data) {
        
        LOG.info("-> getSelectedAccount");
        // data must be non-null and carry extras. When there is no selected_account entry, the
        // method returns null.
        Account selectedAccount = (Account) data.getExtras().get("selected_account");
        LOG.info("<- getSelectedAccount selectedAccount = {}", selectedAccount);
        
        return selectedAccount;

    }

}
