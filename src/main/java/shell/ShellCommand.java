/*
 * Builds an Apache Commons Exec command line from a program and its arguments, then runs it
 * synchronously in a working directory. execute connects stdout and stderr to two
 * SpillingOutputStreams and arms a watchdog when a timeout is given. It waits for the process,
 * closes both buffers and returns them with the exit code in a ShellResult. Closing the buffers
 * first is what lets ShellResult read them back as lines. Exec and I/O failures are rethrown as
 * unchecked exceptions.
 */
package shell;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.exec.CommandLine;
import org.apache.commons.exec.DefaultExecutor;
import org.apache.commons.exec.ExecuteException;
import org.apache.commons.exec.ExecuteWatchdog;
import org.apache.commons.exec.Executor;
import org.apache.commons.exec.PumpStreamHandler;

public final class ShellCommand {

    // command
    public final CommandLine commandLine;
    // working directory
    public File workingDirectory = new File(".");


    public ShellCommand(String... command) {
        if (command.length == 0) {
            throw new IllegalArgumentException();
        }

        // Only the first element goes through CommandLine.parse, so it may carry its own
        // space-separated arguments. The remaining elements are added as they are.
        this.commandLine = CommandLine.parse(command[0]);

        String[] argument = Arrays.copyOfRange(command, 1, command.length);
        for (String arg : argument) {
            // With handleQuoting set to false, each argument is passed unchanged and no quotes are
            // added around spaces.
            this.commandLine.addArgument(arg, false);
        }
    }

    public static ShellCommand of(String... command) {
        return new ShellCommand(command);
    }

    public ShellResult execute(final long millis) {
        // configure stdout & stderr
        SpillingOutputStream outputBuffer = new SpillingOutputStream();
        SpillingOutputStream errorBuffer = new SpillingOutputStream();
        PumpStreamHandler streamHandler = new PumpStreamHandler(outputBuffer, errorBuffer);

        // configure executor
        Executor executor = new DefaultExecutor();
        // A zero or negative timeout arms no watchdog, so the call blocks until the process ends.
        if (millis > 0) {
            ExecuteWatchdog watchdog = new ExecuteWatchdog(millis);
            executor.setWatchdog(watchdog);
        }

        // A null set of exit values means no exit code counts as failure, so a non-zero code comes
        // back in the result instead of as an ExecuteException.
        executor.setExitValues(null);
        // working directory
        executor.setWorkingDirectory(this.workingDirectory);
        executor.setStreamHandler(streamHandler);

        // running
        try {
            int exitCode = executor.execute(commandLine);
            // Closing makes the buffers readable, since getInputStream throws until then.
            outputBuffer.close();
            errorBuffer.close();
            return new ShellResult(exitCode, outputBuffer, errorBuffer);
        } catch (ExecuteException ee) {
            throw new RuntimeException(ee);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
    }


    public static final class ShellResult {
        public final int exitCode;

        /**
         * stdout
         */
        public final SpillingOutputStream outputBuffer;

        /**
         * stderr
         */
        public final SpillingOutputStream errorBuffer;

        public ShellResult(int exitCode, SpillingOutputStream outputBuffer,
                           SpillingOutputStream errorBuffer) {
            this.exitCode = exitCode;
            this.outputBuffer = outputBuffer;
            this.errorBuffer = errorBuffer;
        }

        /**
         * @return exit code
         */
        public int getExitCode() {
            return this.exitCode;
        }

        public Iterable<String> getOutput() {
            return getOutput(Charset.defaultCharset());
        }

        public Iterable<String> getOutput(Charset charset) {
            // Each call opens a fresh input stream, so the output can be read more than once.
            return this.readLines(outputBuffer.getInputStream(), charset);
        }

        public Iterable<String> getError() {
            return getError(Charset.defaultCharset());
        }

        public Iterable<String> getError(Charset charset) {
            return this.readLines(errorBuffer.getInputStream(), charset);
        }

        public final List<String> readLines(InputStream inputStream,
                                            Charset charset) {
            // Reads every line eagerly into a list, so the whole output is held in memory once it
            // is read.
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                inputStream, charset));
            List<String> lines = new ArrayList<>();
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    lines.add(line);
                }
            } catch (IOException ioe) {
                throw new RuntimeException(ioe);
            }
            return lines;
        }
    }

}
