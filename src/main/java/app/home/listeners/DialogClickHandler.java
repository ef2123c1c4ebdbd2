/*
 * Handles two click actions chosen by type. Type 0 runs on HomeActivity: it logs the add-button
 * event, then builds and shows a bottom-anchored photo dialog. Any other type runs on
 * PermissionActivity: it logs the deny-button event, shows a denial toast and calls proceedToHome.
 * Each path first creates the FirebaseAnalytics instance held in n8.a_2.a if it is absent, using
 * the same locked double check on n8.a_2.b. The dialog's take-photo and choose-photo areas get
 * listeners that receive both the activity and the dialog.
 */
package app.home.listeners;

import util.ViewFinder;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.HomeActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PermissionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import logging.AppLogger;

public final class DialogClickHandler implements View.OnClickListener {
    /**
     * Cast to HomeActivity or PermissionActivity by type inside onClick, so the host must match
     * the type it is paired with.
     */
    public final androidx.appcompat.app.AppCompatActivity host;
    /**
     * 0 opens the photo dialog; every other value runs the deny path.
     */
    public final int type;

    public DialogClickHandler(androidx.appcompat.app.AppCompatActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) host;
                AppLogger.log("showTakePictureBottomSheet: ");
                String event = "Home_Add_Btn_Click";
                StringBuilder sb = new StringBuilder("logAnalytic: ");
                sb.append(event);
                Log.d("events_firebase", sb.toString());
                // This early read is not used; the field is read again after the creation block
                // below.
                FirebaseAnalytics firebaseAnalytics = n8.a_2.a;
                // Second test under the lock stops a thread that waited on it from replacing an
                // instance another thread has just created.
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics firebaseAnalytics2 = n8.a_2.a;
                // Fails fast with an exception if creation left the field null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics2);
                firebaseAnalytics2.a.b(null, event, null, false);

                // Inflated with a null parent and attachToRoot false, so the view's root layout
                // params are not applied until setContentView places it in the dialog.
                View inflate = ((LayoutInflater) homeActivity.getSystemService("layout_inflater")).inflate(R.layout.dialog_home_bottom, (ViewGroup) null, false);
                // i2 always holds the ID about to be looked up, so when a lookup returns null the
                // code below can name the missing view.
                int i2 = R.id.appCompatImageView;
                // Each lookup runs only if the one before it found its view; the first null stops
                // the chain and drops to the exception with i2 still set to that view's ID.
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.appCompatImageView);
                if (appCompatImageView != null) {
                    i2 = R.id.clAddPhotos;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clAddPhotos);
                    if (constraintLayout != null) {
                        i2 = R.id.clTakeChoosePhotos;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTakeChoosePhotos);
                        if (constraintLayout2 != null) {
                            i2 = R.id.clTakePhotos;
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.clTakePhotos);
                            if (constraintLayout3 != null) {
                                i2 = R.id.ivAddPhotosBg;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivAddPhotosBg);
                                if (appCompatImageView2 != null) {
                                    i2 = R.id.ivAddPhotosIcon;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivAddPhotosIcon);
                                    if (appCompatImageView3 != null) {
                                        i2 = R.id.ivTakePhotosBg;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivTakePhotosBg);
                                        if (appCompatImageView4 != null) {
                                            i2 = R.id.ivTakePhotosIcon;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivTakePhotosIcon);
                                            if (appCompatImageView5 != null) {
                                                i2 = R.id.tvAddPhotos;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvAddPhotos);
                                                if (appCompatTextView != null) {
                                                    i2 = R.id.tvTakePhotos;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.tvTakePhotos);
                                                    if (appCompatTextView2 != null) {

                                                        // Reached only when all ten views exist, even though
                                                        // only clAddPhotos and clTakePhotos get listeners
                                                        // here.
                                                        Dialog dialog = new Dialog(homeActivity);
                                                        dialog.setContentView(inflate);
                                                        // Minus one is MATCH_PARENT and minus two is
                                                        // WRAP_CONTENT, so the dialog spans the full width
                                                        // and is as tall as its content.
                                                        dialog.getWindow().setLayout(-1, -2);
                                                        Window window = dialog.getWindow();
                                                        // Gravity is changed on a copy of the attributes and
                                                        // written back with setAttributes so the window
                                                        // applies it.
                                                        if (window != null) {
                                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                                            attributes.gravity = Gravity.BOTTOM;
                                                            window.setAttributes(attributes);
                                                        }
                                                        // Both listeners get the dialog so that they can
                                                        // close it once the user picks an option.
                                                        constraintLayout3.setOnClickListener(new TakePhotoClickListener(homeActivity, dialog));
                                                        constraintLayout.setOnClickListener(new ChooseGalleryClickListener(homeActivity, dialog));
                                                        dialog.show();

                                                        // Returns here so the success path never reaches the
                                                        // missing-view exception below.
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the numeric ID into its package-qualified resource name,
                // so the message names the view that was missing.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // Any type other than 0 reaches this call.
                showPermissionDenied();
        }
    }

    /**
     * Logs the deny event before the toast and navigation, so the event is passed on even though
     * the screen moves on right after.
     */
    private void showPermissionDenied() {
        PermissionActivity permissionActivity = (PermissionActivity) host;
        String string = "Permission_Screen_Deny_Btn_Click";
        StringBuilder sb = new StringBuilder("logAnalytic: ");
        sb.append(string);
        Log.d("events_firebase", sb.toString());
        FirebaseAnalytics firebaseAnalytics = n8.a_2.a;
        if (n8.a_2.a == null) {
            synchronized (n8.a_2.b) {
                if (n8.a_2.a == null) {
                    h8.e firebaseApp = h8.e.b();
                    firebaseApp.a();
                    n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics2 = n8.a_2.a;
        kotlin.jvm.internal.Intrinsics.checkNotNull(firebaseAnalytics2);
        firebaseAnalytics2.a.b(null, string, null, false);
        // The toast is tied to the activity context, yet Toast can still show it after
        // proceedToHome runs.
        Toast.makeText(permissionActivity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
        // Denial does not block the user: the flow still moves on to the home screen.
        permissionActivity.proceedToHome();
    }
}
