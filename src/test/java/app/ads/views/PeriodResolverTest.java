/*
 * Tests how PeriodResolver picks the queued id that fits a playback position, and how it rebuilds
 * its map from ids to timelines. An id fits when its string equals the uid at the position's
 * index, both ad numbers agree, and its last number is -1. The rebuild keeps the tracked ids, in
 * queue order when a queue is present.
 */
package app.ads.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.google.android.gms.internal.ads.bc0;
import com.google.android.gms.internal.ads.ej2;
import com.google.android.gms.internal.ads.np1;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.sp1;
import com.google.android.gms.internal.ads.ug0;
import com.google.android.gms.internal.ads.ye0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PeriodResolverTest {
    @Test
    public void findsMatchingIdsAndRebuildsTheirTimelines() {
        ug0 timeline = new ug0("p0", "p1");
        ye0 period = new ye0();
        ej2 content = new ej2("p1", -1, -1, -1);
        ej2 ad = new ej2("p1", 0, 1, -1);
        ej2 other = new ej2("p0", -1, -1, -1);
        // Index 1 picks uid p1, so only the two p1 ids can fit.
        bc0 atContent = new bc0(timeline, 1, false, -1, -1);
        bc0 atAd = new bc0(timeline, 1, true, 0, 1);
        pp1 queue = new np1(other, ad, content);
        assertSame(content, PeriodResolver.findMatching(atContent, queue, null, period));
        assertSame(ad, PeriodResolver.findMatching(atAd, queue, null, period));
        // A fallback id is ignored while the queue has entries, even if it would fit.
        assertNull(PeriodResolver.findMatching(atAd, new np1(other), ad, period));
        // With an empty queue, the fallback is returned when it fits.
        assertSame(ad, PeriodResolver.findMatching(atAd, pp1.q, ad, period));
        assertNull(PeriodResolver.findMatching(new bc0(new ug0(), 0, false, -1, -1), pp1.q, content, period));
        // A last number other than -1 makes an otherwise fitting id fail.
        assertFalse(PeriodResolver.matches(new ej2("p1", -1, -1, 2), "p1", false, -1, -1));
        assertFalse(PeriodResolver.matches(new ej2("p1", 0, 2, -1), "p1", true, 0, 1));

        PeriodResolver resolver = new PeriodResolver(period);
        resolver.rebuild(timeline);
        assertEquals(Map.of(), resolver.timelines);
        ej2 gone = new ej2("old", -1, -1, -1);
        ug0 old = new ug0("old");
        resolver.timelines = new rp1(1).a(gone, old).b();
        resolver.leadId = content;
        resolver.nextId = content;
        resolver.currentId = gone;
        resolver.rebuild(timeline);
        // The timeline lacks old, so gone keeps its entry from the previous map beside content.
        assertEquals(Map.of(content, timeline, gone, old), resolver.timelines);
        resolver.queue = new np1(ad, other);
        resolver.currentId = ad;
        resolver.rebuild(timeline);
        // With a queue set, the keys follow queue order: ad, then other.
        assertEquals(List.of(ad, other), new ArrayList<>(((sp1) resolver.timelines).keySet()));
        resolver.currentId = gone;
        resolver.rebuild(timeline);
        // The previous map no longer holds gone, so it is not added back.
        assertEquals(List.of(ad, other), new ArrayList<>(((sp1) resolver.timelines).keySet()));
    }
}
