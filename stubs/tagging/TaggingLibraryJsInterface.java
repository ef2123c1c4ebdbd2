// Stand-in for the Google Mobile Ads SDK internal tagging.TaggingLibraryJsInterface (the tagging JS interface).
package tagging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.sb_2;

/** Records clicks: clickSignals adds signals to the URL, clickReporter reports it. */
public final class TaggingLibraryJsInterface {
    public Context context;
    public View view;
    public ClickSignals clickSignals;
    public ClickReporter clickReporter;

    public interface ClickSignals {
        Uri append(Uri uri, Context context, View view, Activity activity) throws sb_2;
    }

    public interface ClickReporter {
        void report(String url, Object extras);
    }
}
