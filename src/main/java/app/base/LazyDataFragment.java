/*
 * Runs the subclass's loadData at most once and logs the class name on that call; dataLoaded is
 * set only after loadData returns, so a load that throws runs again on the next call.
 */
package app.base;

import logging.Logger;

public abstract class LazyDataFragment extends LazyFragment {
  public boolean dataLoaded;

  public final void ensureDataLoaded() {
    if (!dataLoaded) {
      Logger.print("" + this.getClass().getSimpleName());
      loadData();
    }
    dataLoaded = true;
  }

  public abstract void loadData();
}
