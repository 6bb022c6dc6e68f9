// The app's contexts, for the start and the tests: Robolectric's, which also mark a receiver that unregisters, so that
// BroadcastReceiverShadow drops the broadcasts still on their way to it, as a device does. Named in
// src/test/resources/robolectric.properties.
package start;

import android.content.BroadcastReceiver;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ContextImplShadow extends ShadowContextImpl {
  @Override
  @Implementation
  protected void unregisterReceiver(BroadcastReceiver receiver) {
    super.unregisterReceiver(receiver);
    ((BroadcastReceiverShadow) Shadow.extract(receiver)).unregistered = true;
  }
}
