// Stand-in for a GMS/Firebase future holder (a result reference); not the real library.
package async;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final AtomicReference<Object> result = new AtomicReference<>();
}
