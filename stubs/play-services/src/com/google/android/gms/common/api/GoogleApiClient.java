// Stand-in for Google Play services, which can't be had here: a client that needs no Play services
// app. connect() always succeeds; as in Play services it answers later, on the main looper
// (ConnectionCallbacks.onConnected(null) runs on the looper's next turn; under Robolectric:
// shadowOf(Looper.getMainLooper()).idle()). Work queued while not connected runs on connect.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoogleApiClient {

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final Set<Api> apis = new LinkedHashSet<Api>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        private final List<OnConnectionFailedListener> failedListeners =
                new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) {
            if (context == null) {
                throw new NullPointerException("Null context is not permitted.");
            }
            this.context = context;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            if (apis.isEmpty()) {
                throw new IllegalStateException("must call addApi() to add at least one API");
            }
            return new GoogleApiClient(this);
        }
    }

    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2;

    private final Context context;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners; // never called: connect() cannot fail
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> queued = new ArrayList<Runnable>();
    private int state = DISCONNECTED;

    private GoogleApiClient(Builder builder) {
        context = builder.context;
        callbacks = new ArrayList<ConnectionCallbacks>(builder.callbacks);
        failedListeners = new ArrayList<OnConnectionFailedListener>(builder.failedListeners);
    }

    /** The context given to the Builder; the location and places stand-ins use its services. */
    public Context getContext() {
        return context;
    }

    /** No-op while connecting or connected, as in Play services. */
    public void connect() {
        synchronized (this) {
            if (state != DISCONNECTED) {
                return;
            }
            state = CONNECTING;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Runnable> work;
                synchronized (GoogleApiClient.this) {
                    if (state != CONNECTING) {
                        return; // disconnected meanwhile
                    }
                    state = CONNECTED;
                    work = new ArrayList<Runnable>(queued);
                    queued.clear();
                }
                for (Runnable r : work) {
                    r.run();
                }
                for (ConnectionCallbacks c : new ArrayList<ConnectionCallbacks>(callbacks)) {
                    c.onConnected(null);
                }
            }
        });
    }

    public synchronized void disconnect() {
        state = DISCONNECTED;
    }

    public synchronized boolean isConnected() {
        return state == CONNECTED;
    }

    /** Stand-in side: runs the work now when connected, else when the client next connects. */
    public void enqueue(Runnable work) {
        synchronized (this) {
            if (state != CONNECTED) {
                queued.add(work);
                return;
            }
        }
        work.run();
    }

}
