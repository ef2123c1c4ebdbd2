/*
 * Bundles a kind code with two untyped objects and, when run, casts them to the types that kind
 * expects and carries out one dispatch. The dispatches are a billing result callback, a click
 * report with appended signals, a media track metadata report, completing a future from stored
 * settings, view tracking, attaching a result listener, delivering a task result to a success
 * listener, and forwarding asset pack states or events. The caller must pair each kind with
 * matching object types, or run throws ClassCastException. All fields are final, so every run of
 * one instance repeats the same action.
 */
package app.tasks;

import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.l30;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.m30;
import com.google.android.gms.internal.ads.r30;
import com.google.android.gms.internal.ads.sb_2;
import com.google.android.gms.internal.ads.wh1;
import com.google.android.gms.internal.ads.y20;
import com.google.android.gms.internal.ads.zj;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import ab.j0_2;
import packs.PackEvent;
import packs.PackEventDispatcher;
import packs.PackStateListener;
import tracking.AdEventTracker;

public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run; any value without its own case, such as 2, falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Target and payload are only cast inside run, so a wrong type fails when the task runs, not
     * when it is built.
     */
    public final Object target;
    public final Object payload;

    /**
     * Keeps each argument in the role it is named for; the two constructors differ only in
     * argument order, so the position of the int picks the overload.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Note the swapped roles: the first argument becomes the payload, the second the target.
    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.payload = target;
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.android.billingclient.api.a_2 billingClient = (com.android.billingclient.api.a_2) target;
                // The record is sent to the billing client before the callback fires, and both use
                // the same f_2.k result value.
                billingClient.u.f(j0_2.R(
                        24, 9, com.android.billingclient.api.f_2.k
                ));
                ((ResultCallback) payload).onResult(
                        com.android.billingclient.api.f_2.k, com.google.android.gms.internal.play_billing.b_2.t
                );
                return;
            case 1:
                tagging.TaggingLibraryJsInterface jsInterface = (tagging.TaggingLibraryJsInterface) target;
                final String clickUrl = (String) payload;

                Uri uri = Uri.parse(clickUrl);
                // If appending the click signals throws, uri keeps the plain parse of clickUrl, so
                // the click is still reported, only without signals.
                try {
                    uri = jsInterface.clickSignals.append(uri, jsInterface.context, jsInterface.view, null);
                }
                catch (sb_2 e) {
                    m20.c("Failed to append the click signal to URL: ", e);
                    services.AdServices.INSTANCE.runtime.reportException("TaggingLibraryJsInterface.recordClick", e);
                }

                jsInterface.clickReporter.report(uri.toString(), null);
                return;
            case 3:
                // Collects the format details of the audio and video tracks, then notifies the player listener.
                MediaPlayer mediaPlayer = (MediaPlayer) target;
                final l30 playerView = (l30) payload;
                // Metadata is gathered only when the flag is on and both playerView.r and the
                // player are non-null; the listener call after this block runs in every case.
                if (((Boolean) config.ClientConfig.INSTANCE.flags.get(zj.C1)).booleanValue()
                        && playerView.r != null && mediaPlayer != null) {
                    MediaPlayer.TrackInfo[] trackInfo = null;
                    try {
                        // getTrackInfo can throw IllegalStateException when the player is in the
                        // wrong state; the failure is reported and trackInfo stays null, which
                        // skips collection.
                        trackInfo = mediaPlayer.getTrackInfo();
                    } catch (RuntimeException ex) {
                        services.AdServices.INSTANCE.runtime.reportException("AdMediaPlayerView.reportMetadata", ex);
                    }
                    if (trackInfo != null) {
                        final HashMap hashMap = new HashMap();

                        tracks:
                        for (int i = 0; i < trackInfo.length; ++i) {
                            final MediaPlayer.TrackInfo track = trackInfo[i];
                            if (track != null) {
                                final int trackType = track.getTrackType();
                                String s;
                                String s2;
                                // Type 1 is MEDIA_TRACK_TYPE_VIDEO and type 2 is
                                // MEDIA_TRACK_TYPE_AUDIO; subtitle, timed text and other tracks
                                // are skipped.
                                if (trackType != 1) {
                                    if (trackType != 2) {
                                        continue tracks;
                                    }
                                    final MediaFormat format = track.getFormat();
                                    if (format == null) {
                                        continue tracks;
                                    }
                                    if (format.containsKey("mime")) {
                                        // With several audio tracks, later tracks overwrite the
                                        // same keys, so the map ends up holding the last track's
                                        // values.
                                        hashMap.put("audioMime", format.getString("mime"));
                                    }
                                    // The codecs-string key exists only from API 30, which is why
                                    // the version check comes first.
                                    if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                                        s = format.getString("codecs-string");
                                        s2 = "audioCodec";
                                        hashMap.put(s2, s);
                                    }
                                } else {
                                    final MediaFormat format2 = track.getFormat();
                                    if (format2 == null) {
                                        continue tracks;
                                    }
                                    if (format2.containsKey("frame-rate")) {
                                        // A frame rate can be stored as a float or as an integer,
                                        // and getFloat throws ClassCastException on an integer
                                        // entry; for example, 30 stored as an int gives "30",
                                        // while 30 stored as a float gives "30.0".
                                        try {
                                            hashMap.put("frameRate", String.valueOf(format2.getFloat("frame-rate")));
                                        } catch (ClassCastException ex) {
                                            hashMap.put("frameRate", String.valueOf(format2.getInteger("frame-rate")));
                                        }
                                    }
                                    if (format2.containsKey("bitrate")) {
                                        final Integer bitrate = format2.getInteger("bitrate");
                                        // The bitrate is also written to playerView.G, so when
                                        // there are several video tracks the last one with a
                                        // bitrate wins.
                                        playerView.G = bitrate;
                                        hashMap.put("bitRate", String.valueOf(bitrate));
                                    }
                                    if (format2.containsKey("width") && format2.containsKey("height")) {
                                        // Both keys must be present; for example, width 1920 and
                                        // height 1080 give "1920x1080".
                                        hashMap.put("resolution", format2.getInteger("width") + "x" + format2.getInteger("height"));
                                    }
                                    if (format2.containsKey("mime")) {
                                        hashMap.put("videoMime", format2.getString("mime"));
                                    }
                                    if (Build.VERSION.SDK_INT >= 30 && format2.containsKey("codecs-string")) {
                                        s = format2.getString("codecs-string");
                                        s2 = "videoCodec";
                                        hashMap.put(s2, s);
                                    }
                                }
                            }
                        }
                        // Nothing is sent when no audio or video track had any of the keys read
                        // above.
                        if (!hashMap.isEmpty()) {
                            playerView.r.H("onMetadataEvent", hashMap);
                        }
                    }
                }
                // This is reached even when the flag is off or track reading failed.
                final m30 playerListener = playerView.E;
                if (playerListener != null) {
                    ((r30) playerListener).f();
                }
                return;
            case 4:
                final y20 future = (y20) payload;
                final String settingValue = services.AdServices.INSTANCE.runtime.settingsStore().current().content;
                // A null or empty setting fails the future with a bare Exception rather than
                // completing it with an empty value.
                if (!TextUtils.isEmpty(settingValue)) {
                    future.a(settingValue);
                    return;
                }
                final Exception failure = new Exception();
                future.b(failure);
                return;
            case 5:
                final wh1 viewTracker = (wh1) target;
                final View view = (View) payload;

                // Tracking needs both the config flag and aq.y.a to be true; otherwise the view is
                // ignored.
                if (((Boolean) config.ClientConfig.INSTANCE.flags.get(zj.p4)).booleanValue() && aq.y.a) {
                    viewTracker.a(view);
                }

                return;
            case 6:
                async.ResultHolder holder = (async.ResultHolder) target;
                async.ResultSource source = (async.ResultSource) payload;
                AtomicReference atomicReference = holder.result;
                // The listener is built around the holder's AtomicReference, and
                // AdEventTracker.INSTANCE is passed as the second argument to addListener.
                source.addListener(new androidx.lifecycle.q_2(2, atomicReference), AdEventTracker.INSTANCE);
                return;
            case 7:
                // The null check and the call happen under the registration's lock, so code that
                // also takes that lock sees one listener value. getResult throws
                // IllegalStateException on an unfinished Task, so this kind needs a completed
                // task.
                synchronized (((completion.ListenerRegistration) payload).lock) {
                    OnSuccessListener listener = ((completion.ListenerRegistration) payload).listener;
                    if (listener != null) {
                        listener.onSuccess(((Task) target).getResult());
                        return;
                    }

                    return;
                }
            case 8:
                PackStateListener stateListener = (PackStateListener) target;
                AssetPackState assetPackState = (AssetPackState) payload;
                // Forwards the state unchanged on whatever thread runs this task.
                stateListener.onStateUpdate(assetPackState);
                return;
            default:
                // Both objects must be a PackEventDispatcher and a PackEvent; the event name is
                // cast to String and passed last, after the state and the count.
                PackEventDispatcher dispatcher = (PackEventDispatcher) target;
                PackEvent event = (PackEvent) payload;
                String name = (String) event.name;
                long count = event.count;
                dispatcher.listener.onEvent(event.state, count, name);
                return;
        }
    }
}
