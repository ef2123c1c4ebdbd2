/*
 * Covers DispatchTask, which runs a different action picked by an int kind. For kind 7 the
 * arguments come in a different order. One test drives kind 3, the media metadata report, with
 * real track formats. The other walks through the remaining kinds and gathers each effect into one
 * list that is checked at the end. The flag map and the other switches are static, so reset
 * restores them after every test.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.view.View;

import com.android.billingclient.api.a_2;
import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.sb_2;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.assetpacks.AssetPackState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import async.ResultHolder;
import async.ResultSource;
import completion.ListenerRegistration;
import packs.PackEvent;
import packs.PackEventDispatcher;
import packs.PackStateListener;
import services.AdServices;
import tagging.TaggingLibraryJsInterface;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    /**
     * A static map of flag values keyed by the a field of zj entries; tests put true into it to
     * turn a branch on.
     */
    private final Map<String, Object> flags = v4.r_2.d.c.values;

    @After
    public void reset() {
        flags.clear();
        aq.y.a = false;
        AdServices.INSTANCE.runtime.settingsStore().current().content = "";
    }

    private static MediaPlayer.TrackInfo track(int type, MediaFormat format) {
        // TrackInfo has no public constructor, so one is built by reflection from a track type and
        // a format.
        return ReflectionHelpers.callConstructor(MediaPlayer.TrackInfo.class,
                ClassParameter.from(int.class, type), ClassParameter.from(MediaFormat.class, format));
    }

    /** A platform whose tracks report their audio and video formats too. */
    @Implements(MediaPlayer.TrackInfo.class)
    public static class ShadowTrackInfo {
        @RealObject MediaPlayer.TrackInfo real;

        @Implementation
        protected MediaFormat getFormat() {
            // Returns the format that track() handed to the constructor by reading the field where
            // the constructor stored it.
            return ReflectionHelpers.getField(real, "mFormat");
        }
    }

    @Test
    @Config(shadows = ShadowTrackInfo.class)
    public void metadataIsSentWhenFlaggedAndTheListenerAlwaysTold() {
        MediaFormat video = new MediaFormat();
        video.setInteger("frame-rate", 30);
        video.setInteger("bitrate", 800);
        video.setInteger("width", 640);
        video.setInteger("height", 480);
        video.setString("mime", "video/avc");
        MediaFormat audio = new MediaFormat();
        audio.setString("mime", "audio/mp4a-latm");
        audio.setString("codecs-string", "mp4a.40.2");
        // Besides one video and one audio format, the array holds a null slot and a track with no
        // format, which the dispatch must pass over without failing.
        MediaPlayer.TrackInfo[] tracks = {track(1, video), null, track(3, audio), track(2, null), track(2, audio)};
        MediaPlayer player = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                return tracks;
            }
        };
        MediaPlayer broken = new MediaPlayer() {
            @Override
            public TrackInfo[] getTrackInfo() {
                throw new IllegalStateException("released");
            }
        };
        Map<String, HashMap<?, ?>> events = new HashMap<>();
        l30 view = new l30();
        view.r = events::put;
        view.E = new r30();

        new DispatchTask(player, 3, view).run();
        // With the flag still unset, no event is sent.
        assertTrue(events.isEmpty());
        flags.put(zj.C1.a, true);
        new DispatchTask(broken, 3, view).run();
        // Once flagged, a player that throws on getTrackInfo still sends nothing, and run does not
        // throw.
        assertTrue(events.isEmpty());
        new DispatchTask(player, 3, view).run();
        // Integer formats are sent as strings, and the resolution is width x height, here 640x480.
        assertEquals(Map.of("onMetadataEvent", Map.of("frameRate", "30", "bitRate", "800", "resolution", "640x480",
                "videoMime", "video/avc", "audioMime", "audio/mp4a-latm", "audioCodec", "mp4a.40.2")), events);
        assertEquals(Integer.valueOf(800), view.G);
        video.setFloat("frame-rate", 29.5f);
        new DispatchTask(player, 3, view).run();
        // A float frame rate of 29.5 is sent as "29.5", not rounded to an integer.
        assertEquals("29.5", events.get("onMetadataEvent").get("frameRate"));
        // The listener counted all four runs, including the unflagged one and the broken one,
        // which is what the test name claims.
        assertEquals(4, ((r30) view.E).a);
    }

    @Test
    public void eachOtherKindRunsItsAction() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<Object> got = new ArrayList<>();
        // With kind 0 and a billing client, the callback receives a result whose a is -3 and an
        // empty list, which gives "-3 []" first in got.
        new DispatchTask(new a_2(context, null), 0, (ResultCallback) (r, p) -> got.add(r.a + " " + p)).run();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.startsWith("reason=24 op=9 code=-3"));

        TaggingLibraryJsInterface js = new TaggingLibraryJsInterface();
        js.clickReporter = (url, extras) -> got.add(url);
        js.clickSignals = (uri, c, v, a) -> uri.buildUpon().appendQueryParameter("sig", "1").build();
        // Kind 1 passes the url through clickSignals and reports the signed result, so sig=1 is
        // appended after x=2.
        new DispatchTask(js, 1, "https://ad.test/c?x=2").run();
        js.clickSignals = (uri, c, v, a) -> {
            throw new sb_2("no signal");
        };
        // When clickSignals throws sb_2, the url is reported unchanged.
        new DispatchTask(js, 1, "https://ad.test/c").run();

        y20 empty = new y20();
        // Kind 4 completes the y20 with an exception while the stored content is empty, and with
        // the content once it is "{}".
        new DispatchTask(null, 4, empty).run();
        assertTrue(empty.isCompletedExceptionally());
        AdServices.INSTANCE.runtime.settingsStore().current().content = "{}";
        y20 filled = new y20();
        new DispatchTask(null, 4, filled).run();
        assertEquals("{}", filled.get());

        wh1 tracker = new wh1();
        View view = new View(context);
        flags.put(zj.p4.a, true);
        // Kind 5 needs both the zj.p4 flag and aq.y.a; with only the flag set, tracker.b stays
        // null.
        new DispatchTask(tracker, 5, view).run();
        assertNull(tracker.b);
        aq.y.a = true;
        new DispatchTask(tracker, 5, view).run();
        assertSame(view, tracker.b.get());

        ResultHolder holder = new ResultHolder();
        holder.result.set("pending");
        ResultSource source = new ResultSource();
        // Kind 6 leaves the holder alone until the source completes, then clears it to null.
        new DispatchTask(holder, 6, source).run();
        assertEquals("pending", holder.result.get());
        source.complete();
        assertNull(holder.result.get());

        ListenerRegistration registration = new ListenerRegistration(got::add);
        Task<Object> task = Tasks.forResult("done");
        new DispatchTask(registration, task, 7).run();
        // After the listener is cleared, the second run adds nothing, so "done" appears only once
        // in got.
        registration.listener = null;
        new DispatchTask(registration, task, 7).run();

        // Kind 8 hands the state to the listener, giving name then status, "a2".
        new DispatchTask((PackStateListener) s -> got.add(s.name + s.status), 8, new AssetPackState("a", 2)).run();
        PackEventDispatcher dispatcher = new PackEventDispatcher((state, count, name) -> got.add(name + state + count));
        // Kind 2 passes the state, count and name to the dispatcher's callback, which gives "b" +
        // 4 + 10, that is "b410".
        new DispatchTask(dispatcher, 2, new PackEvent(4, 10L, "b")).run();
        assertEquals(List.of("-3 []", "https://ad.test/c?x=2&sig=1", "https://ad.test/c", "done", "a2", "b410"), got);
    }
}
