package app.task;

import android.os.Process;

/** What each thread of the ML Kit pool runs: its runnable, at background priority. */
public final class ThreadUtil {
  private ThreadUtil() {}

  public static void runWrapped(Runnable runnable) {
    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
    runnable.run();
  }
}
