/*
 * Media-scanner completion listener that forwards the scanned file's Uri to an image-save
 * callback, and does nothing when no callback was given.
 */
package app.media;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class ScanCompletedForwarder implements MediaScannerConnection.OnScanCompletedListener {
   public final ImageStorage.ImageSaveCallback callback;

   public ScanCompletedForwarder(ImageStorage.ImageSaveCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      ImageStorage.ImageSaveCallback saveCallback = this.callback;
      // The path argument is dropped. The Uri is forwarded as is, including null, which the
      // scanner reports when scanning failed.
      if (saveCallback != null) {
         saveCallback.onImageSaved(uri);
      }

   }
}
