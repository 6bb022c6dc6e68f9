// A receiver's delivery of a broadcast, for the start and the tests: Robolectric delivers a broadcast to each receiver registered
// when it was sent, even one that has unregistered since. As on a device, a receiver that has unregistered (see ContextImplShadow)
// and not registered again hears nothing more; a receiver never registered, such as an ordered broadcast's result receiver, still
// hears its broadcast. Named in src/test/resources/robolectric.properties.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBroadcastReceiver;

@Implements(BroadcastReceiver.class)
public class BroadcastReceiverShadow extends ShadowBroadcastReceiver {
  @RealObject private BroadcastReceiver real;
  boolean unregistered;

  @Override
  @Implementation
  protected void onReceive(Context context, Intent intent) {
    if (unregistered && shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
        .noneMatch(registered -> registered.broadcastReceiver == real)) return;
    super.onReceive(context, intent);
  }
}
