/*
 * Tracks media period ids for a player and keeps a map from those ids to timelines. `findMatching`
 * picks the queued id that fits the player's current position, and `rebuild` refreshes the map
 * from the queue and the current, lead and next ids. The second constructor reuses the same fields
 * to hold layout views instead, so instances built that way do not fit the period methods' casts.
 */
package app.ads.views;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.ej2;
import com.google.android.gms.internal.ads.oq1;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.sp1;
import com.google.android.gms.internal.ads.tq1;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.ye0;

import util.ViewFinder;

public final class PeriodResolver {
    public final Object period;
    public Object queue;
    public Object timelines;
    public Object currentId;
    public Object leadId;
    public Object nextId;

    public PeriodResolver(ye0 period) {
        this.period = period;
        this.queue = oq1.t;
        this.timelines = tq1.v;
    }

    /**
     * Returns the first id in queue order that `matches` the player's current period; the fallback
     * is tried only when the queue is empty, and otherwise no match yields null.
     */
    public static ej2 findMatching(bc0 player, pp1 queue, ej2 fallback, ye0 period) {
        ug0 timeline = player.l();
        int index = player.c();
        // `uid` is null when `timeline.o()` holds, and `matches` then fails for every candidate.
        Object uid = timeline.o() ? null : timeline.f(index);
        if (!player.v() && !timeline.o()) {
            timeline.d(index, period, false);
            player.k();
        }
        for (int i = 0; i < queue.size(); i++) {
            ej2 candidate = (ej2) queue.get(i);
            if (matches(candidate, uid, player.v(), player.b(), player.d())) {
                return candidate;
            }
        }
        if (queue.isEmpty() && fallback != null && matches(fallback, uid, player.v(), player.b(), player.d())) {
            return fallback;
        }
        return null;
    }

    /**
     * An id matches only when its `a` equals `uid`. For ads, `b` and `c` must equal the group and
     * in-group indexes. Otherwise, both `b` and `e` must be -1. For example, with an equal `uid`,
     * `isAd` false, `b`=-1 and `e`=2, the result is false.
     */
    public static boolean matches(ej2 id, Object uid, boolean isAd, int groupIndex, int indexInGroup) {
        if (!id.a.equals(uid)) {
            return false;
        }
        int idGroup = id.b;
        if (isAd) {
            if (idGroup != groupIndex) {
                return false;
            }
            if (id.c != indexInGroup) {
                return false;
            }
        } else if (idGroup != -1 || id.e != -1) {
            return false;
        }
        return true;
    }

    // Adds the id with the given timeline if it is known there, else with its last stored timeline.
    public final void addIfKnown(rp1 builder, ej2 id, ug0 timeline) {
        // Null ids are ignored, so callers can pass unset current, lead or next ids without
        // checking them first.
        if (id == null) {
            return;
        }
        if (timeline.a(id.a) != -1) {
            builder.a(id, timeline);
            return;
        }
        // `timelines` must hold the map built by `rebuild` at this point; an id unknown both here
        // and in the given timeline is left out.
        ug0 storedTimeline = (ug0) ((sp1) this.timelines).get(id);
        if (storedTimeline != null) {
            builder.a(id, storedTimeline);
        }
    }

    /**
     * With an empty queue, adds lead, then next, then current, skipping any id equal to one
     * already added; for example, lead=A, next=A and current=B add A then B. Otherwise, adds every
     * queued id and then current only if it is not queued. The built map replaces `timelines`.
     */
    public final void rebuild(ug0 timeline) {
        rp1 builder = new rp1(4);
        if (((pp1) this.queue).isEmpty()) {
            addIfKnown(builder, (ej2) this.leadId, timeline);
            if (!ViewFinder.areEqual((ej2) this.nextId, (ej2) this.leadId)) {
                addIfKnown(builder, (ej2) this.nextId, timeline);
            }
            if (!ViewFinder.areEqual((ej2) this.currentId, (ej2) this.leadId) && !ViewFinder.areEqual((ej2) this.currentId, (ej2) this.nextId)) {
                addIfKnown(builder, (ej2) this.currentId, timeline);
            }
        } else {
            for (int i = 0; i < ((pp1) this.queue).size(); i++) {
                addIfKnown(builder, (ej2) ((pp1) this.queue).get(i), timeline);
            }
            if (!((pp1) this.queue).contains((ej2) this.currentId)) {
                addIfKnown(builder, (ej2) this.currentId, timeline);
            }
        }
        this.timelines = builder.b();
    }

    /**
     * Stores views in the period fields: root, image, progress bar, text, inner layout and web
     * view.
     */
    public PeriodResolver(ConstraintLayout root, ImageView imageView, ProgressBar progressBar, TextView textView, ConstraintLayout constraintLayout, WebView webView) {
        this.period = root;
        this.timelines = imageView;
        this.currentId = progressBar;
        this.leadId = textView;
        this.queue = constraintLayout;
        this.nextId = webView;
    }
}
