/*
 * Binds the ad placeholder layout and also acts as a four-slot factory for consent objects.
 * `bind()` looks up three required children and wraps them with the root. `create()` builds a
 * `ConsentClient` from one context source and three factories, and `get()` builds a
 * `ConsentManager` from four value sources. Which role an instance can serve depends on what was
 * stored in its slots; calling a method whose casts do not fit those contents throws
 * `ClassCastException`.
 */
package app.ads.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibenex.photo.remover.enhance.photo.quality.R;

import consent.ConsentCache;
import consent.ConsentClient;
import consent.ConsentDispatcher;
import consent.ConsentRequester;
import consent.ContextFactory;

import java.util.concurrent.Executor;

import jobs.ConsentManager;
import jobs.WorkScheduler;

import provision.Factory;

import source.ValueSource;

import storage.EventStore;

import supply.InstanceProvider;

import sync.SyncGuard;

import util.ViewFinder;

public final class AdPlaceholderBinding implements InstanceProvider, Factory {
    public final Object first;

    /**
     * Stores the four slots in argument order; the fields are declared further down but are all
     * final and set only here.
     */
    public AdPlaceholderBinding(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
    public final Object second;
    public final Object third;
    public final Object fourth;

    public static AdPlaceholderBinding bind(View view) {
        // `id` always names the view currently being looked up, so the exception below reports the
        // first missing child rather than a generic failure.
        int id = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adView);
        if (frameLayout != null) {
            // For example, if `adView` is found but `clPlaceHolder` is not, `id` already equals
            // `clPlaceHolder` when the lookup fails, and the message names that resource.
            id = R.id.clPlaceHolder;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clPlaceHolder);
            if (constraintLayout != null) {
                id = R.id.tvAdLoading;
                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvAdLoading);
                if (textView != null) {
                    // The root itself is cast to `FrameLayout`, so a layout with a different root
                    // type fails here with `ClassCastException`.
                    return new AdPlaceholderBinding((FrameLayout) view, frameLayout, constraintLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public Object create() {
        // The first slot must be a `ContextFactory`; its context is read directly, while the other
        // three slots are asked to create their parts.
        Context context = ((ContextFactory) (Factory) this.first).getContext();
        Object cache = ((Factory) this.second).create();
        Object requester = ((Factory) this.third).create();
        Object dispatcher = ((Factory) this.fourth).create();
        return new ConsentClient(context, (ConsentCache) cache, (ConsentRequester) requester, (ConsentDispatcher) dispatcher);
    }

    @Override
    public Object get() {
        // Each slot is read once per call, in the same order as the `ConsentManager` constructor
        // parameters, so every call builds a new manager.
        return new ConsentManager((Executor) ((ValueSource) this.first).get(), (EventStore) ((ValueSource) this.second).get(), (WorkScheduler) ((ValueSource) this.third).get(), (SyncGuard) ((ValueSource) this.fourth).get());
    }
}
