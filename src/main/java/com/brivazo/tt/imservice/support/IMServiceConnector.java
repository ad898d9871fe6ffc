/*
 * Wraps a bindService call to IMService for one screen and remembers whether it is bound, so
 * connect and disconnect can each be called more than once. The subclass learns of the connection
 * and of its loss through the two abstract callbacks.
 */
package com.brivazo.tt.imservice.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.utils.Logger;

/**
 * Binds a screen to IMService; the screen gets onIMServiceConnected once getIMService() is set.
 */
public abstract class IMServiceConnector {

    protected static Logger logger = Logger.getLogger(IMServiceConnector.class);

    private IMService imService;
    private boolean bound;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logger.d("im#onService(imService)Connected");
            // A binder of another type leaves getIMService() null, and the callback still runs.
            imService = service instanceof IMService.IMServiceBinder ? ((IMService.IMServiceBinder) service).getService() : null;
            onIMServiceConnected();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            imService = null;
            IMServiceConnector.this.onServiceDisconnected();
        }
    };

    public abstract void onIMServiceConnected();

    public abstract void onServiceDisconnected();

    public IMService getIMService() {
        return imService;
    }

    public boolean connect(Context ctx) {
        // A second connect while bound returns true without binding again.
        if (bound) {
            return true;
        }
        // If binding fails, bound stays false, so a later connect tries again.
        bound = ctx.bindService(new Intent(ctx, IMService.class), connection, Context.BIND_AUTO_CREATE);
        return bound;
    }

    public void disconnect(Context ctx) {
        if (bound) {
            ctx.unbindService(connection);
            bound = false;
        }
        // Cleared even when not bound; unbinding does not trigger onServiceDisconnected.
        imService = null;
    }
}
