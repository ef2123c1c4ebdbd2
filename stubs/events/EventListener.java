// Stand-in for Crashlytics' analytics event receiver; not the real SDK.
package events;

import android.os.Bundle;

public interface EventListener {
    void onEvent(Bundle params);
}
