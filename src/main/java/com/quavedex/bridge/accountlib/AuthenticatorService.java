/*
 * Exposes an Authenticator to the system account framework: each bind creates a new Authenticator
 * with this service as its context and returns that authenticator's binder.
 */
package com.quavedex.bridge.accountlib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthenticatorService extends Service
{
    
    private static final Logger LOG = LoggerFactory.getLogger(AuthenticatorService.class);

    @Override
    public IBinder onBind(Intent intent)
    {
        LOG.info("->onBind");
        Authenticator authenticator = new Authenticator(this);
        return authenticator.getIBinder();
    }

}
