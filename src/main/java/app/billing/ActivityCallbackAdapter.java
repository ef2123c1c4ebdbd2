/*
 * One class implements many unrelated single-method callback interfaces, and every method casts
 * the shared receiver to the type its own interface needs. An instance therefore serves only the
 * one callback whose receiver it was built with, and calling any other method throws
 * ClassCastException. The methods cover several jobs: grouping cursor rows into a map, returning a
 * database, inserting committed IME content into a view, finishing a wakeful intent, registering
 * deferred listeners, sorting subscription details onto a BillingManager and handling a permission
 * request result. No state is kept apart from the receiver.
 */
package app.billing;

import analytics.DeferredAnalytics;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.a1_2;

import callbacks.ProductDetailsCallback;

import androidx.core.os.CancellationSignal;

import com.android.billingclient.api.d_2;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PermissionActivity;

import components.ComponentCallback;

import deferred.DeferredListener;
import deferred.EmptyRegistry;
import deferred.ListenerRegistry;

import encoding.Encoding;

import guard.SynchronizationGuard;

import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import messaging.WakeLockHolder;

import persistence.DatabaseProvider;
import persistence.EventStore;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ActivityCallbackAdapter implements ProductDetailsCallback, ListenerRegistry, OnCompleteListener,
        OnCommitContentListener, CancellationSignal.OnCancelListener, ActivityResultCallback, ComponentCallback,
        SynchronizationGuard.CriticalSection, EventStore.JsonFieldParser {
    /**
     * Set once in the constructor; its runtime type decides which interface method may be called.
     */
    public final Object receiver;

    public ActivityCallbackAdapter(Object receiver) {
        this.receiver = receiver;
    }

    /**
     * Fills the receiver map in place and returns null, so the caller reads the grouped result
     * from its own map rather than from the return value.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.receiver;
        Cursor cursor = (Cursor) obj;

        Encoding encoding = EventStore.defaultEncoding;
        // Rows are keyed by column 0, and a set is created the first time a key appears. For
        // example, rows (5,"a","b") and (5,"c","d") become {5: {Metadata(a,b), Metadata(c,d)}}.
        while (cursor.moveToNext()) {
            long deviceId = cursor.getLong(0);
            Set set = (Set) map.get(deviceId);
            if (set == null) {
                set = new HashSet();
                map.put(deviceId, set);
            }
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public Object execute() {
        // Hands back whatever database the receiving provider returns, without adding anything.
        return ((DatabaseProvider) this.receiver).getDatabase();
    }

    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        ContentInfoCompat.Builder builder;
        InputContentInfoCompat impl;
        View view = (View) this.receiver;
        // When flag bit 1 is set on API 25 and above, read permission must be requested before the
        // URI is used. If that request fails, false is returned and nothing is inserted.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                impl = inputContentInfo;
                impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) impl.unwrap();
            // Builds a copy of the caller's bundle, or a new one, so the caller's extras are never
            // modified while the content info is attached.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }

        // Wraps the content URI and its description in a single-item ClipData and tags it with
        // source 2.
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        int source = 2;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ContentInfoCompat.Builder(clipData, source);
        } else {
            builder = new ContentInfoCompat.Builder(clipData, source);
        }
        builder.setLinkUri(inputContentInfo.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent hands back null, meaning the view consumed
        // all of the content; any leftover content yields false.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void onComplete(Task task) {
        // Releases the wakeful intent whatever the task's outcome, because the task is never
        // inspected.
        WakeLockHolder.completeWakefulIntent((Intent) receiver);
    }

    @Override
    public void register(DeferredListener listener) {
        DeferredAnalytics deferredAnalytics = (DeferredAnalytics) receiver;
        synchronized (deferredAnalytics) {
            // listeners are kept until a real registry replaces the empty one
            if (deferredAnalytics.registry instanceof EmptyRegistry) {
                deferredAnalytics.pendingListeners.add(listener);
            }
            // The check and the register call both run while holding the receiver's monitor, and
            // the listener is passed to the current registry in either case.
            deferredAnalytics.registry.register(listener);
        }
    }

    @Override
    public void onProductDetails(ArrayList arrayList) {
        BillingManager billingManager = (BillingManager) this.receiver;
        logging.AppLogger.log("queryProductDetailsAsync  subs: %s", Integer.valueOf(arrayList.size()));
        // Field c of each detail is matched against three fixed strings, and details that match
        // none are ignored. If two details match the same string, the later one overwrites the
        // earlier.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            d_2 productDetails = (d_2) it.next();

            if (productDetails.c.equals("pro_subscribe_weekly")) {
                billingManager.weeklyDetails = productDetails;
            } else if (productDetails.c.equals("pro_subscribe_monthly")) {
                billingManager.monthlyDetails = productDetails;
            } else if (productDetails.c.equals("pro_subscribe_yearly")) {
                billingManager.yearlyDetails = productDetails;
            }
        }
    }

    @Override
    public void onCancel() {
        a1_2.b_2 target = (a1_2.b_2) this.receiver;
        // Cancellation is simply forwarded to a() on the receiver.
        target.a();
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        final PermissionActivity permissionActivity = (PermissionActivity) this.receiver;
        // Home opens once, and only when every requested permission was granted.
        if (map.containsValue(Boolean.FALSE)) {
            Toast.makeText(permissionActivity, R.string.permissions_required, Toast.LENGTH_SHORT).show();
        } else if (!map.isEmpty()) {
            permissionActivity.permissionsGranted = Boolean.TRUE;
            permissionActivity.onPermissionsGranted();
        }
    }
}
