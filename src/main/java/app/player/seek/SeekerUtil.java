/*
 * Offers one static hook that takes an ExoPlayer timestamp seeker and changes nothing.
 */
package app.player.seek;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class SeekerUtil {
    public static void configureSeeker(BinarySearchSeeker.TimestampSeeker seeker) {

    }
}
