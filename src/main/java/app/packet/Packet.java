/*
 * Builds a binary packet by encoding a payload and an app-manager block, turning each header field
 * into bytes through ByteUtils, and concatenating them in a fixed order. The resulting array is
 * handed to RawPacket. Both encode calls must run before their type, length and data are read, and
 * build makes those calls itself.
 */
package app.packet;

import app.protocol.ByteUtils;
import app.protocol.RawPacket;

public class Packet extends RawPacket {

  public Packet(final byte[] packet) {
    super(packet);
  }

  /**
   * Returns a packet with a two-character zero user id, timestamp 0, an empty text payload, flag 0
   * and a fresh AppManagerImpl. Any exception from build yields null instead.
   */
  public static Packet buildDefault() {
    try {
      return Packet.build("\0\0", 0,
              new TextPayload(""), (short) 0,
              new AppManagerImpl());
    } catch (final Exception ignore) { }
    return null;
  }

  /**
   * The field sizes the checks expect are: version 1, user id 2, timestamp 8, reserved 2, payload
   * type 1, payload length 1, payload data N, flags 2, reserved 2, app-manager length 1,
   * app-manager data M and checksum 4, for a total of 24 + N + M bytes. userID needs at least two
   * characters, or charAt throws.
   */
  public static Packet build(final String userID, final long timestamp,
                             final Payload apiPayload, final short flag,
                             final AppManager apiAppManager)
      throws Exception {
    final byte[] version = ByteUtils.fromByte((byte) 1);
    // With _assert false, the left operand short-circuits, so the size expression on the right is
    // never evaluated.
    if (!_assert || version.length == 1) {
      // proceed
    } else throw new AssertionError();

    final byte[] userid = ByteUtils.fromChars(userID.charAt(0), userID.charAt(1));
    if (!_assert || userid.length == 2) {
      // proceed
    } else throw new AssertionError();

    final byte[] time = ByteUtils.fromLong(timestamp);
    if (!_assert || time.length == 8) {
      // proceed
    } else throw new AssertionError();

    final byte[] reserved = ByteUtils.reserved();
    if (!_assert || reserved.length == 2) {
      // proceed
    } else throw new AssertionError();

    apiPayload.encode();
    final byte[] payloadType = ByteUtils.fromByte(apiPayload.type);
    if (!_assert || payloadType.length == 1) {
      // proceed
    } else throw new AssertionError();

    final byte[] payloadLength = ByteUtils.fromByte(apiPayload.length);
    if (!_assert || payloadLength.length == 1) {
      // proceed
    } else throw new AssertionError();

    final byte[] payloadData = apiPayload.data.clone();
    // Length bytes are signed, so & 0xff reads them as unsigned. For example, a 200-byte payload
    // stores (byte) 200 = -56, and -56 & 0xff gives back 200.
    if (!_assert || payloadData.length ==
        (apiPayload.length & 0xff)) {
      // proceed
    } else throw new AssertionError();

    final byte[] flags = ByteUtils.fromShort(flag);
    if (!_assert || flags.length == 2) {
      // proceed
    } else throw new AssertionError();

    final byte[] reserved2 = ByteUtils.reserved();
    if (!_assert || reserved2.length == 2) {
      // proceed
    } else throw new AssertionError();

    apiAppManager.encode();

    final byte[] appManagerLength =
        ByteUtils.fromByte(apiAppManager.length);
    if (!_assert || appManagerLength.length == 1) {
      // proceed
    } else throw new AssertionError();

    final byte[] appManagerData = apiAppManager.data.clone();
    if (!_assert || appManagerData.length ==
        (apiAppManager.length & 0xff)) {
      // proceed
    } else throw new AssertionError();

    final byte[] checksum = ByteUtils.checksum();
    if (!_assert || checksum.length == 4) {
      // proceed
    } else throw new AssertionError();

    final byte[] packet = ByteUtils.concat(version, userid, time, reserved, payloadType,
            payloadLength, payloadData, flags, reserved2, appManagerLength,
            appManagerData, checksum);
    return new Packet(packet);
  }

  // length checks are disabled
  private static final boolean _assert = false;
}
