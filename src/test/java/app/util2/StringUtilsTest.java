package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The string helpers of app.util2. */
public class StringUtilsTest {

  @Test
  public void onlyPlainAsciiTextCountsAsPrintableAscii() {
    assertTrue(StringUtils.isPrintableAscii("Hello, World ~"));
    assertFalse(StringUtils.isPrintableAscii("tab\there"));
    assertFalse(StringUtils.isPrintableAscii("caf\u00e9"));
  }

  @Test
  public void sha1StringIsTheMessagesDigestInHex() {
    assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtils.sha1String("abc"));
  }
}
