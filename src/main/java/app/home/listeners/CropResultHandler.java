/*
 * One class serves two unrelated callbacks, each casting owner to the type it needs.
 * onActivityResult reads the uCrop output URI for an ImagePickerActivity. In multiple mode it adds
 * the URI to the picker's R list; once R holds O entries, it returns them all and finishes,
 * otherwise it calls T with N. In single mode it stores the URI, then either hands it to the
 * compression provider's c or returns it directly. apply walks a cursor and calls f on a k4.q_2
 * for each row with MESSAGE_TOO_OLD.
 */
package app.home.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.banner.AdBannerLoader;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.github.drjacky.imagepicker.ImagePickerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CropResultHandler implements ActivityResultCallback, k4.q_2.a_2, AdBannerLoader.Listener {

   /**
    * Untyped, because each callback casts it. A handler built for one callback throws
    * ClassCastException if the other fires.
    */
   public final Object owner;
   public CropResultHandler(Object obj){
      this.owner = obj;
   }

   @Override
   public final void onActivityResult(Object resultObj) {
      ImagePickerActivity pickerActivity = (ImagePickerActivity) this.owner;
      ActivityResult result = (ActivityResult) resultObj;
      Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
      y3.d_2 cropProvider = pickerActivity.S;
      // Without a crop provider the call throws Kotlin's uninitialized-property exception naming
      // mCropProvider.
      if (cropProvider == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
         throw null;
      } else {
         Intrinsics.checkNotNullExpressionValue(result, "it");
         int resultCode = result.getResultCode();
         ImagePickerActivity imagePickerActivity = cropProvider.a;
         // -1 is RESULT_OK. On any other code the provider's a runs, then the picker's U.
         if (resultCode == -1) {
            Intent data = result.getData();
            // A successful result must carry an intent; checkNotNull throws if it is null.
            Intrinsics.checkNotNull(data);
            Uri croppedFile = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            // A missing output URI passes the crop-failure string to the provider's b.
            if (croppedFile != null) {
               boolean multiple = cropProvider.c;
               if (multiple) {
                  ArrayList<Uri> croppedList = imagePickerActivity.R;
                  if (croppedList != null) {
                     croppedList.add(croppedFile);
                  }

                  ArrayList<Uri> cropperFiles = imagePickerActivity.R;
                  boolean allFile;
                  // The batch finishes only when the collected count equals O. For example, with O
                  // = 3, the first two crops go back through T and the third sends the final
                  // result. If R is null, this never completes here.
                  if (cropperFiles != null && cropperFiles.size() == imagePickerActivity.O) {
                     allFile = true;
                  } else {
                     allFile = false;
                  }

                  if (allFile) {
                     ArrayList<Uri> listOfFiles = imagePickerActivity.R;
                     Intrinsics.checkNotNull(listOfFiles);
                     Intent returnIntent = new Intent();
                     // The full list travels in extra.multiple_file_path with RESULT_OK before the
                     // picker finishes.
                     returnIntent.putExtra("extra.multiple_file_path", listOfFiles);
                     imagePickerActivity.setResult(-1, returnIntent);
                     imagePickerActivity.finish();
                  } else {
                     // N must be set by now; otherwise an uninitialized-property exception names
                     // fileToCrop.
                     ArrayList<Uri> imagesUri = imagePickerActivity.N;
                     if (imagesUri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileToCrop");
                        throw null;
                     }

                     imagePickerActivity.T(imagesUri);
                  }
               } else {
                  // Single mode stores the crop URI in Y before deciding whether to compress.
                  imagePickerActivity.Y = croppedFile;
                  if (imagePickerActivity.Q != null) {
                     croppedFile.getPath();
                     imagePickerActivity.X = null;
                  }

                  y3.c_2 mCompressionProvider = imagePickerActivity.T;
                  if (mCompressionProvider == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                     throw null;
                  }

                  // If the compression provider's d accepts the URI, it goes to c along with the
                  // crop provider's k, and this method does not finish the picker. Otherwise the
                  // URI is returned at once in the intent data and in extra.file_path.
                  if (mCompressionProvider.d(croppedFile)) {
                     mCompressionProvider = imagePickerActivity.T;
                     if (mCompressionProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCompressionProvider");
                        throw null;
                     }

                     y3.d_2 mCropProvider = imagePickerActivity.S;
                     if (mCropProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mCropProvider");
                        throw null;
                     }

                     mCompressionProvider.c(croppedFile, mCropProvider.k);
                  } else {
                     Intent returnIntent = new Intent();
                     returnIntent.setData(croppedFile);
                     returnIntent.putExtra("extra.file_path", croppedFile.getPath());
                     imagePickerActivity.setResult(-1, returnIntent);
                     imagePickerActivity.finish();
                  }
               }
            } else {
               cropProvider.b(R.string.error_failed_to_crop_image);
            }
         } else {
            cropProvider.a();
            imagePickerActivity.U();
         }
      }

   }

   @Override
   public final Object apply(Object obj1) {
      // Each row gives an int from column 0 and a string from column 1, both passed to f with
      // MESSAGE_TOO_OLD. The loop starts from the cursor's current position, the cursor is not
      // closed here, and the method always returns null.
      k4.q_2 eventStore = (k4.q_2) this.owner;
      Cursor cursor = (Cursor) obj1;
      Cursor cursor1 = cursor;

      while(cursor1.moveToNext()) {
         int count = cursor1.getInt(0);
         String messageId = cursor1.getString(1);
         g4.c_2.a_2 reason = g4.c_2.a_2.MESSAGE_TOO_OLD;
         eventStore.f(count, reason, messageId);
      }

      return null;
   }
}
