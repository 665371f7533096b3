/*
 * Startup initializer with no dependencies that returns one process-wide BillingManager, built
 * lazily from the given context.
 */
package com.norvanex.billing.initializer;

import android.content.Context;

import billing.BillingManager;

import billingsupport.BillingManagerCompanion;

import java.util.ArrayList;
import java.util.List;

import kotlinchecks.Checks;

import startup.StartupInitializer;

public final class BillingInitializer implements StartupInitializer {
    @Override
    public final List dependencies() {
        return new ArrayList();
    }

    @Override
    public final Object create(Context context) {
        Checks.checkParameterNotNull(context, "context");
        BillingManagerCompanion companion = BillingManager.Companion;
        // Double-checked locking: the first read skips the lock once an instance exists, and the
        // second read inside the lock stops two threads from both constructing one.
        BillingManager instance = BillingManager.instance;
        if (instance == null) {
            synchronized (companion) {
                instance = BillingManager.instance;
                if (instance == null) {
                    instance = new BillingManager(context);
                    BillingManager.instance = instance;
                }
            }
        }
        return instance;
    }
}
