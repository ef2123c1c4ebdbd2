/*
 * Exercises the listener and runnable classes of this package against real library objects under
 * Robolectric. Each class picks its behaviour from a constructor argument or from the type of
 * object it wraps. Each test builds the state a callback expects, runs it once or twice with one
 * condition changed, and checks the visible effect. The effects checked are topic state,
 * remote-config activation, a dropped-log tally, the notification delegation preference,
 * TextInputLayout end-icon actions, side-sheet settling, clock-dial constraints and a settings
 * intent. field and clickEndIcon share the setup for the text-input cases, and result drains the
 * main looper before reading a task.
 */
package app.home.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.*;
import android.widget.*;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.R;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    /**
     * Wraps the application in AppTheme so material widgets built from this context, such as
     * TextInputLayout, can read the theme attributes they need.
     */
    private final Context app = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.mibenex.photo.remover.enhance.photo.quality.R.style.AppTheme);

    private TextInputLayout field(EditText text, String value) {
        // The text view is added to the layout before its text is set, so the layout already wraps
        // it when the value arrives.
        TextInputLayout layout = new TextInputLayout(app);
        layout.addView(text);
        text.setText(value);
        return layout;
    }

    private static void clickEndIcon(TextInputLayout layout) {
        // Finds the end icon by the material library's id and clicks it, which runs whatever
        // listener the helper under test installed.
        layout.findViewById(R.id.text_input_end_icon).performClick();
    }

    /** The task's result once the main looper, where its listeners run, has caught up. */
    private static Object result(Task<?> task) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return task.getResult();
    }

    @Test
    public void homePickerResultHandler() throws Exception {
        FirebaseMessaging messaging = new FirebaseMessaging(app);
        t9.i0_2 topics = new t9.i0_2();
        topics.h.add("S!news");
        topics.g = true;
        // The same handler runs with g true and then with g false. After the first run "S!news" is
        // still returned by h.a(); after the second, h.a() gives null.
        new HomePickerResultHandler(messaging).onSuccess(topics);
        assertEquals("S!news", topics.h.a());
        topics.g = false;
        new HomePickerResultHandler(messaging).onSuccess(topics);
        assertNull(topics.h.a());

        w9.b_2 config = new w9.b_2();
        config.c.put(new x9.d_2(Map.of(), new JSONArray()));
        JSONArray experiments = new JSONArray("[{\"experimentId\":\"e1\"}]");
        // A successful fetched task makes then return true and puts its experiments into config.a.
        // After it, c.b() yields a null result, and a failed task makes then return false.
        assertEquals(true, new HomePickerResultHandler(config).then(Tasks.forResult(new x9.d_2(Map.of(), experiments))));
        assertEquals("e1", config.a.experiments.get(0).get("experimentId"));
        assertNull(config.c.b().getResult());
        assertEquals(false, new HomePickerResultHandler(config).then(Tasks.forException(new Exception())));
    }

    @Test
    public void switchingCallback() {
        w9.b_2 config = new w9.b_2();
        x9.d_2 fetched = new x9.d_2(Map.of("k", "v"), new JSONArray());
        config.c.put(fetched);
        // With kind 2 the first call returns true and leaves the fetched values in config.d. A
        // repeat on the same config returns false.
        assertEquals(true, result(new SwitchingCallback(2, config).then(null)));
        assertSame(fetched, config.d.b().getResult());
        assertEquals(false, result(new SwitchingCallback(2, config).then(null)));

        Object outcome = new com.google.firebase.remoteconfig.internal.a_2.a_3(null);
        // With kind 0 and a plain object, then returns a task already completed with that same
        // object.
        assertSame(outcome, new SwitchingCallback(0, outcome).then(null).getResult());

        Object[] got = new Object[1];
        Function1<Object, Unit> callback = r -> {
            got[0] = r;
            return Unit.INSTANCE;
        };
        // With a Function1 target, d passes its argument straight to the function.
        new SwitchingCallback(0, callback).d("info");
        assertEquals("info", got[0]);
    }

    @Test
    public void cropResultHandler() {
        k4.q_2 store = new k4.q_2();
        MatrixCursor rows = new MatrixCursor(new String[] {"n", "source"});
        rows.addRow(new Object[] {3, "log"});
        rows.addRow(new Object[] {2, "log"});
        // Counts are summed per source across rows, so 3 + 2 = 5 is stored under
        // "log/MESSAGE_TOO_OLD".
        new CropResultHandler(store).apply(rows);
        assertEquals(Long.valueOf(5), store.dropped.get("log/MESSAGE_TOO_OLD"));
    }

    @Test
    public void delayedTaskRunnable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", false);
        // The delegation flag is set in the package's meta-data, and the same Bundle is edited
        // later, so the second run sees the changed value.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .applicationInfo.metaData = meta;
        FirebaseMessaging messaging = new FirebaseMessaging(context);
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        new DelayedTaskRunnable(1, messaging).run();
        // The default of true in getBoolean makes this fail if the runnable never writes the key.
        assertFalse(prefs.getBoolean("proxy_notification_delegation", true));
        meta.putBoolean("firebase_messaging_notification_delegation_enabled", true);
        new DelayedTaskRunnable(1, messaging).run();
        assertFalse(prefs.getBoolean("proxy_notification_delegation", true));
    }

    @Test
    public void multiClickHandler() {
        EditText text = new EditText(app);
        TextInputLayout layout = field(text, "secret");
        text.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The caret is placed at 3 before the toggle; the check afterwards shows the click keeps
        // the selection while removing the password transformation.
        text.setSelection(3);
        new q7.v_2(layout);
        clickEndIcon(layout);
        assertNull(text.getTransformationMethod());
        assertEquals(3, text.getSelectionEnd());
        assertTrue(layout.findViewById(R.id.text_input_end_icon).isActivated());
    }

    @Test
    public void dialogRunnable() {
        FrameLayout parent = new FrameLayout(app);
        View child = new View(app);
        parent.addView(child);
        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.view = parent;
        behavior.h = SideSheetBehavior.STATE_SETTLING;
        SideSheetBehavior.c_2 settling = new SideSheetBehavior.c_2(behavior);
        settling.a = 3;
        // The callback refuses capture because only smoothSlideViewTo drives the helper here, and
        // that needs no touch capture.
        behavior.i = ViewDragHelper.create(parent, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View view, int pointerId) {
                return false;
            }
        });
        behavior.i.smoothSlideViewTo(child, 100, 0);
        // While the drag helper is still moving the child toward 100, the runnable sets b to true
        // and leaves the state at settling.
        new DialogRunnable(1, settling).run();
        assertTrue(settling.b);
        assertEquals(SideSheetBehavior.STATE_SETTLING, behavior.h);

        behavior.i = null;
        // With no drag helper, the runnable sets b to false and applies the state held in a, which
        // is 3.
        new DialogRunnable(1, settling).run();
        assertFalse(settling.b);
        assertEquals(3, behavior.h);
    }

    @Test
    public void backgroundTaskRunnable() {
        com.google.android.material.timepicker.c_2 dial = new com.google.android.material.timepicker.c_2(app, null);
        dial.setRadius(50);
        View first = new View(app);
        View second = new View(app);
        first.setId(1);
        second.setId(2);
        dial.addView(first);
        dial.addView(second);
        // With kind 3, the second of the two children ends up constrained to circle_center at the
        // dial's radius of 50 and an angle of 180.
        new BackgroundTaskRunnable(3, dial).run();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) second.getLayoutParams();
        assertEquals(R.id.circle_center, params.circleConstraint);
        assertEquals(50, params.circleRadius);
        assertEquals(180f, params.circleAngle, 0f);
    }

    @Test
    public void saveOrPlanClickListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoCompleteTextView text = new AutoCompleteTextView(app);
        text.setAdapter(new ArrayAdapter<>(app, android.R.layout.simple_list_item_1, new String[] {"a", "b"}));
        TextInputLayout layout = field(text, "");
        // The layout must be in a shown activity window, because the dropdown popup cannot open on
        // a detached view; the two clicks open and then close it.
        activity.setContentView(layout);
        new q7.n(layout);
        clickEndIcon(layout);
        assertTrue(text.isPopupShowing());
        clickEndIcon(layout);
        assertFalse(text.isPopupShowing());
    }

    @Test
    public void clickRouter() {
        EditText text = new EditText(app);
        TextInputLayout layout = field(text, "abc");
        new input.InputFieldHolder(layout);
        // The end icon clears the text, and with the text now empty the icon is hidden.
        clickEndIcon(layout);
        assertEquals("", text.getText().toString());
        assertFalse(layout.isEndIconVisible());
    }

    @Test
    public void exitDialogListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // Kind 2 starts the Wi-Fi settings screen; the dialog argument is null, and the click
        // still goes through.
        new ExitDialogListener(activity, 2).onClick(null, 0);
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
