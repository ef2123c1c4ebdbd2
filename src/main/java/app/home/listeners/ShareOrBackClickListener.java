/*
 * Click listener switched by kind: 0 runs the share flow of a photo effects activity, any other
 * value sends a premium activity back. The share flow logs an analytics event, shows the loading
 * dialog, stores and saves the processed bitmap, inserts a MediaStore image row, writes the bitmap
 * into it as PNG and opens a share chooser with that image and a promotional text. The loading
 * dialog is closed both after a failed write and before the chooser opens.
 */
package app.home.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PhotoEffectsActivity;
import com.mibenex.photo.remover.enhance.photo.quality.activities.PremiumActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.OutputStream;

import utils.AppFlags;

public final class ShareOrBackClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback callback;
    public ShareOrBackClickListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoEffectsActivity photoActivity = (PhotoEffectsActivity) this.callback;
                Log.d("events_firebase", "logAnalytic: " + "Processing_Share_Btn_Click");
                // Check, lock on n8.a_2.b, check again, so the shared instance is created at most
                // once.
                if (n8.a_2.a == null) {
                    synchronized (n8.a_2.b) {
                        if (n8.a_2.a == null) {
                            h8.e firebaseApp = h8.e.b();
                            firebaseApp.a();
                            n8.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                        }
                    }
                }
                FirebaseAnalytics analytics = n8.a_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNull(analytics);
                analytics.a.b(null, "Processing_Share_Btn_Click", null, false);
                // The loading dialog is opened through DialogRunnable kind 0 and stored in
                // DialogManager, which is where DismissDialogRunnable later finds it.
                photoActivity.runOnUiThread(new DialogRunnable(0, photoActivity));
                // Storing and saving run before the MediaStore copy, so they happen even if the
                // later write fails.
                AppFlags.storeBitmap(photoActivity, photoActivity.processedBitmap);
                photoActivity.saveImage(true);
                ContentValues contentValues = new ContentValues();
                // Title is "Edited with " followed by the app name string; the row also gets the
                // PNG type.
                contentValues.put("title", "Edited with " + photoActivity.getResources().getString(R.string.app_name));
                contentValues.put("mime_type", "image/png");
                Uri imageUri = photoActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // If the insert or the write fails, the exception goes to AppLogger, the dialog
                // closes and a message shows instead of the share.
                try {
                    OutputStream outputStream = photoActivity.getContentResolver().openOutputStream(imageUri);
                    // The quality of 100 has no effect for PNG, which is lossless.
                    photoActivity.processedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.close();
                } catch (Exception exception) {
                    logging.AppLogger.logger.error(exception);
                    photoActivity.runOnUiThread(new DismissDialogRunnable());
                    Toast.makeText(photoActivity, R.string.txt_something_wrong, Toast.LENGTH_SHORT).show();
                    // break leaves the switch, so no share intent is built for an image that was
                    // not written.
                    break;
                }
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                // Text is the first share string and the app name joined by a space, a newline,
                // the second share string, a colon and the store page address of the app.
                intent.putExtra("android.intent.extra.TEXT", ((String.format("%s %s", photoActivity.getString(R.string.share_body_txt), photoActivity.getString(R.string.app_name)) + "\n") + photoActivity.getString(R.string.share_body_txt2)) + ": https://play.google.com/store/apps/details?id=com.mibenex.photo.remover.enhance.photo.quality");
                intent.putExtra("android.intent.extra.SUBJECT", photoActivity.getResources().getString(R.string.app_name));
                // The image/png type matches the MediaStore row, so receivers get the PNG type.
                intent.setType("image/png");
                // Close the loading dialog before the chooser appears.
                photoActivity.runOnUiThread(new DismissDialogRunnable());
                photoActivity.startActivity(Intent.createChooser(intent, photoActivity.getString(R.string.share_via)));
                break;
            default:
                // Any kind other than 0 needs a PremiumActivity host; the null check throws on
                // null, otherwise back navigation runs.
                PremiumActivity premiumActivity = (PremiumActivity) this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
                premiumActivity.onBackPressed();
        }
    }
}
