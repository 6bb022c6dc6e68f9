// Lets MediaStore.Images.Media.getBitmap run the framework's own code, which reads the image through the ContentResolver, as on the device:
// Robolectric's shadow answers a blank 100x100 bitmap for any Uri under the native graphics. Named in src/test/resources/robolectric.properties.
package start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(MediaStore.Images.Media.class)
public class MediaImagesShadow {
  @Implementation
  protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
    return reflector(MediaReflector.class).getBitmap(cr, url);
  }

  @ForType(MediaStore.Images.Media.class)
  interface MediaReflector {
    @Static
    @Direct
    Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException;
  }
}
