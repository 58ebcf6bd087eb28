/*
 * Attaches a lifecycle observer for saved state to its owner, once, and only while the owner's
 * lifecycle is still initializing.
 */
package app.restore;

import a3.RecordBuffer;
import android.os.Bundle;
import androidx.lifecycle.o_2;
import app.tasks.TaskRunner;
import c.f_2;
import java.util.LinkedHashMap;
import k4.SavedStateOwner;

/**
 * Attaches saved state handling to its owner during the owner's lifecycle
 * initialization stage.
 */
public final class SavedStateAttacher {
  public final SavedStateOwner owner;

  public final TaskRunner registry;

  public final RecordBuffer buffer;
  public final LinkedHashMap providers;
  public Bundle restoredState;
  public boolean canRestore;
  public boolean isAttached;
  public boolean enabled = true;

  public SavedStateAttacher(
      SavedStateOwner owner,
      TaskRunner registry) {
    this.owner = owner;
    this.registry = registry;
    this.buffer = new RecordBuffer(22);
    this.providers = new LinkedHashMap();
  }

  /**
   * Both checks run before any side effect: the state from owner.g().c must be o_2.INITIALIZED,
   * and the attacher must not be attached yet. Then registry runs, an f_2 observer is added, and
   * isAttached is set.
   */
  public void performAttach() {
    if (owner.g().c != o_2.INITIALIZED) {
      throw new IllegalStateException(
          "Restarter must be created only during owner's initialization stage");
    }

    if (isAttached) {
      throw new IllegalStateException("SavedStateRegistry was already attached.");
    }

    registry.invoke();

    // Observe the owner's lifecycle
    owner
        .g()
        .a(
            new f_2(
                2, this));

    // isAttached is set last, so if an earlier step throws, the attacher stays unattached and a
    // later call is not refused as a repeat.
    isAttached = true;
  }
}
