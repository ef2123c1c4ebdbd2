// Stand-in for WorkManager's systemalarm CommandHandler: builds the "delay met" intent.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

public final class a_2 {
    public static Intent a(Context context, String workSpecId) {
        // This stub only sets the package, while WorkManager's CommandHandler sends this intent
        // explicitly to SystemAlarmService.
        return new Intent("ACTION_DELAY_MET")
                .setPackage(context.getPackageName())
                .putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
