/*
 * Holds one android.media.Image and hands back either the image itself or its planes on request.
 */
package app.vision.frame;

import android.media.Image;

public final class MediaImageWrapper {
   public final Image image;

   public MediaImageWrapper(Image image) {
      this.image = image;
   }

   public final Image getImage() {
      return this.image;
   }

   public final Image.Plane[] getPlanes() {
      return this.image.getPlanes();
   }
}
