/*
 * Tracks the install state of speech packs and runs their work on an IO scope. The constructor
 * builds the scope, picks a speech-download folder under the app's no-backup files directory,
 * seeds the state with an empty pack map and launches InitJob kind 0. refreshPackStates rebuilds
 * the pack map from models, and setPackStatus rewrites one entry. SpeechDownloadJob writes
 * activeConnection while it streams so that cancel can disconnect it.
 */
package app.calibration;

import android.app.Application;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dallenex.app.ml.SpeechModels;
import org.dallenex.app.ml.SpeechPackSpec;

import k5.Intrinsics;
import app.collections.CollectionUtils;
import app.collections.ComparisonUtils;
import app.collections.EmptyEntries;
import app.core.Failure;
import app.lang.LabeledVector;
import app.results.Results;
import app.scheduling.IoDispatcher;
import app.scheduling.SchedulerDispatcher;
import app.scopes.ContextScope;
import app.screens.DispatcherSet;
import x5.q0_2;
import app.state.StateCells;
import app.state.StateHolder;
import app.tasks.CoroutinesKt;
import app.tasks.IoDispatchers;
import app.concurrent.SupervisorJob;
import app.tasks.SessionJob;

 /**
  * Pack state lives in an immutable PackState inside a MutableStateFlow and is only changed through
  * compare-and-set retry loops.
  */
 public final class SpeechPackManager extends app.core.TaskQueue implements data.PackProgressTracker {
    public final SpeechModels models;
    public final SampleStore sampleStore;
    public final DispatcherSet dispatchers;
    public final ContextScope scope;
    public final java.io.File downloadDir;
    public final q0_2<Object> stateFlow;
    public final StateHolder stateHolder;
    /**
     * volatile because the download job sets and clears it while cancel may read it from another
     * thread.
     */
    public volatile HttpURLConnection activeConnection;
    public SessionJob downloadJob;


    public SpeechPackManager(Application application, SpeechModels models, SampleStore sampleStore, DispatcherSet dispatchers) {
        Intrinsics.checkNotNullParameter("models", models);
        this.models = models;
        this.sampleStore = sampleStore;
        this.dispatchers = dispatchers;
        SupervisorJob coS = CoroutinesKt.createJob();
        SchedulerDispatcher disp= IoDispatchers.IO;
        // Every launch in this class goes into this scope, made from the supervisor job plus
        // IoDispatcher.
        this.scope = CoroutinesKt.createScope(Results.plus(coS, IoDispatcher.INSTANCE));

        File noBackupFilesDir = application.getNoBackupFilesDir();
        this.downloadDir = new java.io.File(noBackupFilesDir, "speech-download");
        // Until refreshPackStates fills the map, setPackStatus finds no entry and changes nothing.
        q0_2<Object> stateCell = StateCells.create(new PackState(EmptyEntries.INSTANCE, null, null));
        this.stateFlow = stateCell;
        this.current = stateCell;
        this.stateHolder = new StateHolder(stateCell);
        CoroutinesKt.launch(this.scope, null, new InitJob(this, null, 0), 3);
    }
 public static final void refreshPackStates(SpeechPackManager manager) {
     q0_2<Object> mutableStateFlow = manager.stateFlow;
     Map map = null;
     try {
         SpeechModels models = manager.models;
         List<SpeechPackSpec> specifications = models.specifications();
         Iterable iterable = specifications;
         // Capacity comes from the spec count but never drops below 16.
         int capacity = ComparisonUtils.mapCapacity(CollectionUtils.sizeOrDefault(specifications));
         if (capacity < 16) capacity = 16;
         LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
         Iterator it = iterable.iterator();
         while (true) {
             if (!it.hasNext()) {
                 break;
             }
             Object next = it.next();
             String str = ((SpeechPackSpec) next).language;
             Object available;
             // A throwing isAvailable becomes a Failure, which is then read as false, so one
             // broken pack is listed MISSING instead of aborting the refresh.
             try {
                 available = models.isAvailable(str);
             } catch (Throwable throwable) {
                 available = Results.createFailure(throwable);
             }

             Object availability = available instanceof Failure ? Boolean.FALSE : available;
             // The map is keyed by language: a second spec with the same language replaces the
             // first one's PackInfo but keeps the key's first position. Progress starts at 0.
             linkedHashMap.put(str, new PackInfo((SpeechPackSpec) next, ((Boolean) availability).booleanValue() ? PackPhase.READY : PackPhase.MISSING, 0));
         }

         map = linkedHashMap;
     } catch (Exception exception) {
          // Any other Exception, such as one from specifications(), records FailureReason.STORAGE
          // through PackState.copy and returns without publishing the built map.
          while (true) {
             Object oldValue = mutableStateFlow.getValue();
             PackState oldState = (PackState) oldValue;

             PackState packStates = PackState.copy(oldState, null, null, FailureReason.STORAGE, 3);
             // Retried until compareAndSet accepts the value read at the top of the loop, so a
             // state published by another thread in between is rebuilt from rather than
             // overwritten.
             if (mutableStateFlow.compareAndSet(oldValue, packStates)) break;
         }
          return;
     }


     while (true) {
                        Object oldValue = mutableStateFlow.getValue();
                        PackState packState = PackState.copy((PackState) oldValue, map, null, null, 6);
                       if (mutableStateFlow.compareAndSet(oldValue, packState)) {
                        break;
                         }
         }
    }

    /**
     * Sets the phase and progress of a known pack; unknown packs are left unchanged.
     */
    public final void setPackStatus(String string, PackPhase kStatus, int version) {
        Object oldValue;
        PackState packState;
        q0_2<Object> mutableStateFlow = this.stateFlow;
        do {
            oldValue = mutableStateFlow.getValue();
            packState = (PackState) oldValue;
            // For an unknown pack, packState stays the value just read, so compareAndSet writes
            // back the same state.
            PackInfo packInfo = (PackInfo) packState.packs.get(string);
            if (packInfo != null) {
                Map phashes = packState.packs;
                SpeechPackSpec spec = packInfo.spec;
                // Only phase and progress change and the spec is carried over, so
                // setPackStatus("en", VERIFYING, 0) keeps en's spec and sets VERIFYING with 0.
                Object pInfo = new PackInfo(spec, kStatus, version);
                Object pair = new LabeledVector(string, pInfo);
                packState = PackState.copy(packState, ComparisonUtils.plus(phashes, (LabeledVector) pair), null, null, 6);
            }
        } while (!mutableStateFlow.compareAndSet(oldValue, packState));

    }

    /** Removes an installed pack on the IO scope (the settings' remove); a pack in use stays, failure IN_USE. */
    public final SessionJob remove(String language) {
        return CoroutinesKt.launch(this.scope, null, new InitJob(this, language, null, 1), 3);
    }

    /** Stops the running download (the settings' cancel): its job is cancelled and its connection closed. */
    public final synchronized void cancel() {
        // synchronized serializes concurrent cancels. The connection is read once into a local, so
        // a concurrent reset to null between the check and the call cannot fault.
        if (downloadJob != null) downloadJob.cancel();
        HttpURLConnection connection = activeConnection;
        if (connection != null) connection.disconnect();
    }
}
