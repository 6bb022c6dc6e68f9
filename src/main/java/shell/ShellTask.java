/*
 * Base type for tasks whose call returns a ShellCommand.ShellResult.
 */
package shell;

import java.util.concurrent.Callable;

public abstract class ShellTask implements Callable<ShellCommand.ShellResult> {


}
