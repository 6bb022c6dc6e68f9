package app.packet;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The text payload's one-byte length field. */
public class TextPayloadTest {

  @Test
  public void textOverTheLengthBytesRangeIsRefusedNotSentWithAWrongLength() {
    TextPayload payload = new TextPayload("x".repeat(300));
    assertThrows(IllegalArgumentException.class, payload::encode);
  }
}
