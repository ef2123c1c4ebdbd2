/*
 * Serves two callbacks, and which one works depends on the activity it was built with. The consent
 * callback casts it to SplashActivity. It reads the consent state, starts AdManager and preloads
 * ads when the status allows, then refreshes the options menu when the privacy-options status
 * calls for it. The activity-result callback casts it to ImagePickerActivity and collects the
 * picked URIs from the result. It records their count in the picker's O, then calls the picker's S
 * with one URI or T with the whole list. If nothing usable came back, it passes an error string to
 * the provider's b.
 */
package app.home.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.ConsentManager;
import com.mibenex.photo.remover.enhance.photo.quality.R;
import com.mibenex.photo.remover.enhance.photo.quality.activities.SplashActivity;
import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.gms.internal.ads.qi;

import d6.h1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ConsentManager.OnConsentGatheringCompleteListener, ActivityResultCallback {
   public final AppCompatActivity activity;

   @Override
   public final void handleConsentResult(e8.f_2 formError) {
      SplashActivity splashActivity = (SplashActivity)this.activity;
      Intrinsics.checkNotNullParameter(splashActivity, "this$0");
      if (formError != null) {
         String message = formError.a + ": " + formError.b;
         Log.d(splashActivity.logTag, message);
      }

      // An unset consent manager raises Kotlin's uninitialized-property exception, so the code
      // below always has a manager to read.
      ConsentManager consentManager = splashActivity.consentManager;
      if (consentManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
         throw null;
      } else {
         h1_2 consentInformation = consentManager.consentInformation;
         boolean canRequestAds;
         // d is read while holding c's monitor. When it is false the stored status is not read and
         // 0 is used instead.
         synchronized (consentInformation.c) {
            canRequestAds = consentInformation.d;
         }

         int consentStatus = 0;
         if (!canRequestAds) {
            consentStatus = 0;
         } else {
            // A missing consent_status entry defaults to 0, which, like a false flag, leaves ads
            // uninitialized.
            consentStatus = consentInformation.a.b.getInt("consent_status", 0);
         }

         boolean initialize;
         // Only statuses 1 and 3 start the ad stack. For example, status 2 or the default 0 skip
         // both AdManager.initialize and preloadAds.
         if (consentStatus != 1 && consentStatus != 3) {
            initialize = false;
         } else {
            initialize = true;
         }

         if (initialize) {
            AdManager.initialize(splashActivity);
            AdManager.getInstance().preloadAds(splashActivity);
         }

         // The manager is read from the activity again, and the same uninitialized-property rule
         // applies.
         consentManager = splashActivity.consentManager;
         if (consentManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
            throw null;
         } else {
            consentInformation = consentManager.consentInformation;
            int requirementStatus;
            // When a() is false the requirement status is fixed at 1 and the stored string is not
            // consulted. Otherwise privacy_options_requirement_status, defaulting to UNKNOWN, is
            // passed to qi.f to get the int.
            if (!consentInformation.a()) {
               requirementStatus = 1;
            } else {
               requirementStatus = qi.f(consentInformation.a.b.getString("privacy_options_requirement_status", "UNKNOWN"));
            }

            // Only status 3 (privacy options required) invalidates the splash's options menu.
            if (requirementStatus == 3) {
               splashActivity.invalidateOptionsMenu();
            }

         }
      }
   }

   @Override
   public final void onActivityResult(Object obj) {
      ImagePickerActivity pickerActivity = (ImagePickerActivity) this.activity;
      ActivityResult result = (ActivityResult) obj;
      Intrinsics.checkNotNullParameter(pickerActivity, "this$0");
      y3.e provider = pickerActivity.P;
      if (provider != null) {
         Intrinsics.checkNotNullExpressionValue(result, "it");
         int resultCode = result.getResultCode();
         ImagePickerActivity providerActivity = provider.a;
         // -1 is Activity.RESULT_OK. Any other code, including a cancel, goes straight to the
         // picker's U.
         if (resultCode == -1) {
            Intent data = result.getData();
            Unit handled = null;
            ClipData clipData = null;
            if (data != null) {
               clipData = data.getClipData();
            }

            // Multi-select results arrive as ClipData. Each item's URI is appended to a fresh list
            // stored on the provider as c, replacing any earlier list.
            if (clipData != null) {
               provider.c = new ArrayList<>();
               int itemCount = clipData.getItemCount();

               for (int i = 0; i < itemCount; ++i) {
                  Uri uri = clipData.getItemAt(i).getUri();
                  ArrayList<Uri> list = provider.c;
                  Intrinsics.checkNotNull(list);
                  list.add(uri);
               }

               ArrayList<Uri> listOfImagesUri = provider.c;
               Intrinsics.checkNotNull(listOfImagesUri);
               // O holds how many images were picked, and CropResultHandler later compares its
               // collected crops against it. For example, three clip items set O to 3 and the list
               // goes to T, while one item sets O to 1 and goes to S with false.
               providerActivity.O = listOfImagesUri.size();
               try {
                  if (false) {
                     throw (IOException) null;
                  }

                  if (providerActivity.O == 1) {
                     listOfImagesUri = provider.c;
                     Intrinsics.checkNotNull(listOfImagesUri);
                     int size = listOfImagesUri.size();
                     // With O equal to 1 the list holds exactly one entry, so neither of these
                     // checks fires here.
                     if (size == 0) {
                        throw new NoSuchElementException("List is empty.");
                     }

                     if (size != 1) {
                        throw new IllegalArgumentException("List has more than one element.");
                     }

                     providerActivity.S(false, listOfImagesUri.get(0));
                  } else {
                     listOfImagesUri = provider.c;
                     Intrinsics.checkNotNull(listOfImagesUri);
                     providerActivity.T(listOfImagesUri);
                  }
               } catch (IOException e) {
                  provider.b(R.string.error_failed_pick_gallery_image);
               }

               // Marking the result handled keeps the single-URI fallback below from also running.
               handled = Unit.INSTANCE;
            }

            // Without ClipData, a single-select result carries its URI in getData. A null intent
            // or a null URI passes the gallery-pick error string to the provider's b.
            if (handled == null) {
               Uri gUri;
               if (data == null) {
                  gUri = null;
               } else {
                  gUri = data.getData();
               }

               if (gUri != null) {
                  try {
                     if (false) {
                        throw (IOException) null;
                     }

                     // O is reset to 1 so later count checks treat this as a single image.
                     providerActivity.O = 1;
                     providerActivity.S(false, gUri);
                  } catch (IOException e) {
                     provider.b(R.string.error_failed_to_crop_image);
                  }
               } else {
                  provider.b(R.string.error_failed_pick_gallery_image);
               }
            }
         } else {
            providerActivity.U();
         }
      }

   }

   /**
    * Must be a SplashActivity or an ImagePickerActivity, matching the callback that will fire; the
    * cast only happens when that callback runs.
    */
   public ActivityResultHandler(AppCompatActivity activity) {
      this.activity = activity;
   }
}
