/*
 * Holds three values behind `AdapterCallback`; each constructor fills the same three fields with
 * different kinds of objects.
 */
package app.ads.views;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.qt0;
import com.google.android.gms.internal.ads.tg2;

import listeners.MediationListener;

import mediation.AdapterCallback;

public final class AdapterRegistry implements AdapterCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public AdapterRegistry(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores a new two-element array in `first` and fills it with a fresh `tg2` and `qt0`, which
     * are also kept in `second` and `third`, so the array and those fields share the same two
     * objects.
     */
    public AdapterRegistry(bs0[] processors) {
        tg2 firstProcessor = new tg2();
        qt0 secondProcessor = new qt0();
        this.first = new bs0[2];
        bs0[] copy = (bs0[]) this.first;
        System.arraycopy(processors, 0, copy, 0, 0);
        this.second = firstProcessor;
        this.third = secondProcessor;
        ((Object[]) copy)[0] = this.second;
        ((Object[]) copy)[1] = this.third;
    }

    /**
     * Argument order does not follow field order: the first adapter goes to `third`, the second to
     * `first`, and the listener to `second`.
     */
    public AdapterRegistry(CustomEventAdapter adapter, CustomEventAdapter customEventAdapter, MediationListener listener) {
        this.third = adapter;
        this.first = customEventAdapter;
        this.second = listener;
    }
}
