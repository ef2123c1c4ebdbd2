// Stand-in for a GMS Tasks success-listener registration (lock and listener); not the real library.
package completion;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ListenerRegistration {
    public final Object lock = new Object();
    /** Null once the registration is cancelled. */
    public OnSuccessListener<Object> listener;

    public ListenerRegistration(OnSuccessListener<Object> listener) {
        this.listener = listener;
    }
}
