package com.quavedex.bridge.coreapi.sync;

import android.accounts.Account;
import android.app.Service;
import android.content.Context;
import android.content.ISyncAdapter;
import android.content.ISyncContext;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.Process;

import com.quavedex.testing.TestHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * The host's side of a sync: the sync manager finds the app's sync service by the SyncAdapter
 * action, binds it and starts a sync of the account through the adapter's binder; the adapter
 * tells this context when it has finished.
 */
public class HostSync extends ISyncContext.Stub {
    private volatile SyncResult result;

    @Override
    public void sendHeartbeat() {
    }

    @Override
    public void onFinished(SyncResult syncResult) {
        result = syncResult;
    }

    /** Runs a sync of the account as the host does; returns its result once the adapter has finished. */
    public static SyncResult run(Account account, Bundle extras) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("android.content.SyncAdapter").setPackage(context.getPackageName());
        String name = context.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        Service service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent)
                .create().get();
        ISyncAdapter adapter = ISyncAdapter.Stub.asInterface(service.onBind(intent));
        HostSync host = new HostSync();
        ShadowBinder.setCallingUid(Process.SYSTEM_UID); // the adapter takes syncs only from the system
        adapter.startSync(host, SyncConstants.AUTHORITY, account, extras);
        TestHost.await(() -> host.result != null);
        return host.result;
    }
}
