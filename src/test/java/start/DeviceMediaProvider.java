// Stands in for the device's media provider (the "media" authority). Robolectric's FakeMediaProvider keeps the rows and their files;
// a row sent with a wildcard MIME type ("image/*") is given the type its display name's extension names, as the device accepts it.
package start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import java.io.FileNotFoundException;
import java.util.Locale;
import org.robolectric.fakes.FakeMediaProvider;

/** Registered by the host over Robolectric's own: {@code Robolectric.setupContentProvider(DeviceMediaProvider.class, MediaStore.AUTHORITY)}. */
public class DeviceMediaProvider extends ContentProvider {
  private final FakeMediaProvider media = new FakeMediaProvider();

  @Override
  public boolean onCreate() {
    ProviderInfo info = new ProviderInfo();
    info.authority = MediaStore.AUTHORITY;
    media.attachInfo(getContext(), info);
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    String mime = values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
    String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
    if (mime != null && mime.endsWith("/*") && name != null && name.contains(".")) {
      String named = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
      if (named != null && named.startsWith(mime.substring(0, mime.length() - 1))) {
        values = new ContentValues(values);
        values.put(MediaStore.MediaColumns.MIME_TYPE, named);
      }
    }
    return media.insert(uri, values);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return media.query(uri, projection, selection, selectionArgs, sortOrder);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
    return media.query(uri, projection, queryArgs, signal);
  }

  @Override
  public String getType(Uri uri) {
    return media.getType(uri);
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return media.update(uri, values, selection, selectionArgs);
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    return media.delete(uri, selection, selectionArgs);
  }

  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    return media.openFile(uri, mode);
  }
}
