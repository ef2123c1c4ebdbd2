// Stand-in for Firebase Remote Config's activate step; not the real SDK.
package w9;

import app.home.listeners.HomePickerResultHandler;

/** Moves the fetched container to the activated cache; answers whether anything was activated. */
public final class a_2 implements m6.a_2 {
    private final b_2 config;
    private final m6.i_2<x9.d_2> fetched;
    private final m6.i_2<x9.d_2> activated;

    public a_2(b_2 config, m6.i_2<x9.d_2> fetched, m6.i_2<x9.d_2> activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Object i(m6.i_2 both) {
        if (!fetched.p() || fetched.l() == null
                || activated.p() && fetched.l() == activated.l()) {
            return false;
        }
        return new HomePickerResultHandler(config).i(config.d.put(fetched.l()));
    }
}
