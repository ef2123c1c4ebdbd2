/*
 * Routes lifecycle events to OpenAppManager. Only a specific ON_START, not the onAny pass, reaches
 * onStart. When a MethodCallsLogger is present, onStart runs only if the logger approves the call.
 */
package com.mibenex.photo.remover.enhance.photo.quality.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAppManager_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAppManager manager;

    public OpenAppManager_LifecycleAdapter(OpenAppManager manager) {
        this.manager = manager;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean alreadyCalled;
        boolean firstCall = true;
        boolean hasLogger = logger != null;
        // Calls with onAny set do nothing, because OpenAppManager's only handler is for ON_START.
        if (!onAny) {
            if (event == Lifecycle.Event.ON_START) {
                if (hasLogger) {
                    // Skip when onStart was already dispatched through this logger
                    logger.getClass();
                    // Approval maps to 0, which leaves bit 1 clear, so onStart runs; refusal maps
                    // to 1, and the method returns early.
                    Integer num = logger.approveCall("onStart", 1) ? 0 : 1;
                    int intValue = num != null ? num.intValue() : 0;
                    boolean shouldCall = false;
                    if ((intValue & 1) != 0) {
                        alreadyCalled = true;
                    } else {
                        alreadyCalled = false;
                    }
                    if (alreadyCalled) {
                        firstCall = false;
                    }
                    if (firstCall) {
                        shouldCall = true;
                    }
                    if (!shouldCall) {
                        return;
                    }
                }
                this.manager.onStart();
            }
        }
    }
}
