/*
 * Runs as a task that reports one pack of one session as completed to ModuleService with status 4.
 * A TransferException is logged at level 5 instead of propagating.
 */
package app.oblanex;

import java.util.Objects;

import transfer.TransferException;

/**
 * Reports a completed module to the service and logs a failure to do so.
 */
public final class ModuleCompletedNotifier implements Runnable {
  public final ModuleService service;
  public final int sessionId;
  public final String packName;

  public ModuleCompletedNotifier(ModuleService service, int sessionId, String packName) {
    this.service = service;
    this.sessionId = sessionId;
    this.packName = packName;
  }

  @Override
  public final void run() {
    // Fails with NullPointerException before any notification is attempted.
    Objects.requireNonNull(service);
    try {
      service.notifyModuleCompleted(sessionId, packName, 4);
    } catch (TransferException e) {
      ModuleService.logger.log(5, "notifyModuleCompleted failed", new Object[]{e});
    }
  }
}
