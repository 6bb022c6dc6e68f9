/*
 * Text payload of type 1 that carries the UTF-8 bytes of its string.
 */
package app.packet;

public final class TextPayload extends Payload {
  public TextPayload(final String text) {
    this.text = text;
  }

  @Override
  public void encode() throws Exception {
    type = 1;
    data = text.getBytes("UTF-8");
    // Only up to 255 bytes fit the length byte. For example, "héllo" encodes to 6 bytes; a
    // 255-byte text is stored as (byte) 255 = -1 and read back as 255 with & 0xff.
    if (data.length > 0xff)
      throw new IllegalArgumentException("text is " + data.length + " bytes; the length byte holds at most 255");
    length = (byte) data.length;
  }

  public final String text;
}
