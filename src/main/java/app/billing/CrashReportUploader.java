/*
 * Two unrelated callbacks share one receiver field. One passes every purchase in a successful
 * purchase update to BillingManager.acknowledgePurchase. The other turns a report-enqueue task
 * into a Boolean result and deletes the report file on success.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.o80;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import reports.SessionReport;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class CrashReportUploader implements Continuation {
    public final Object receiver;

    public CrashReportUploader(Object receiver) {
        this.receiver = receiver;
    }

    public final void onPurchasesUpdated(c_2 billingResult, List list) {
        BillingManager billingManager = (BillingManager) this.receiver;
        // Nothing happens unless field a of the result is 0; a null list is tolerated and simply
        // skipped.
        if (billingResult.a != 0) {
            return;
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Every purchase in the list is handed to acknowledgePurchase without checking its
                // state here.
                billingManager.acknowledgePurchase(purchase);
            }
        }
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued = false;
        // Returns true only for a successful task. Failing to delete the report file is reported
        // but still counts as enqueued.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            o80 logger = o80.A;
            logger.d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                logger.d("Deleted report file: " + reportFile.getPath());
            } else {
                logger.l("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        }
        return enqueued;
    }
}
