package shell;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;

/** ShellCommand as ShellExecutor runs it: one command line, its exit code and its two streams. */
public class ShellCommandTest {

  @Test
  public void outputIsWhatTheCommandPrintsAndErrorWhatItComplains() throws Exception {
    File script = File.createTempFile("script", ".sh");
    try {
      Files.writeString(script.toPath(), "echo printed\necho complained >&2\n");
      ShellCommand.ShellResult result = ShellCommand.of("sh", script.getPath()).execute(10_000);
      assertEquals(0, result.getExitCode());
      assertEquals(List.of("printed"), result.getOutput());
      assertEquals(List.of("complained"), result.getError());
    } finally {
      script.delete();
    }
  }

  @Test
  public void anArgumentWithASpaceReachesTheCommandAsTyped() {
    ShellCommand.ShellResult result = ShellCommand.of("echo", "two words").execute(10_000);
    assertEquals(List.of("two words"), result.getOutput());
  }
}
