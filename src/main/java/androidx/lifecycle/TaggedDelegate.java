/*
 * One class plays many unrelated roles, chosen by the integer kind each constructor sets, and
 * keeps that role's state in the untyped target field. The roles include animation specs (keyframe
 * arcs, per-dimension or shared springs, a delegating vectorized spec), canvas transforms over a
 * DrawContext, a depth-ordered node set, keyboard and autofill helpers, profile-install logging, a
 * flow adapter, and encrypted storage of audio training samples. Most methods cast target to the
 * type they expect, so calling one on an instance built for another role throws
 * ClassCastException. Sample storage runs sampleFile to validate names, getOrCreateSampleKey to
 * get a keystore AES key, and then writeSample or readSample for the sealed file format.
 */
package androidx.lifecycle;

import android.app.Application;
import android.graphics.Region;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.profileinstaller.ProfileInstallReceiver;

import animation.AnimationVector;
import animation.Arc;
import animation.EnumMappings;
import animation.FloatAnimationSpec;
import animation.FloatSpringSpec;
import animation.VectorizedAnimationSpec;
import arrays.ArrayUtils;
import kotlin.Unit;
import collection.MutableLongList;
import app.continuation.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutines.CloseHelper;
import errors.RuntimeHelpers;
import flow.Flow;
import flow.FlowCollector;
import graphics.Canvas;
import graphics.DrawContext;
import graphics.GraphicsErrors;
import ime.KeyboardHelper;
import internal.Intrinsics;
import io.ExposingBufferByteArrayOutputStream;
import app.music.SampleRates;
import node.DepthComparator;
import node.DepthTreeSet;
import node.LayoutNode;
import preconditions.Preconditions;
import app.recognition.SampleQuery;
import runtime.SnapshotStates;
import screens.CollectorAdapter;
import source.StateSource;
import spec.VectorizedFloatAnimationSpec;
import state.HolderDefaults;
import state.StateHolder;
import kotlin.text.Charsets;
import app.worker.StateListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.dallenex.domain.CapturedSample;

public class TaggedDelegate implements StateListener, Flow, VectorizedAnimationSpec {
   // Selects which of the merged behaviours this instance provides.
   public final int kind;
   /**
    * The runtime type depends on kind: for example Arc[][] for 21, FloatSpringSpec[] for 22, a
    * VectorizedFloatAnimationSpec for 25, and a File directory for the sample store.
    */
   public Object target;

   /**
    * Stores kind and target exactly as given, for roles such as the kind 0 listener in
    * ProcessLifecycleOwner or the kind 27 keyboard fallback below.
    */
   public TaggedDelegate(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   // Builds one row of arcs per time interval; the arc mode follows the requested start mode.
   public TaggedDelegate(int[] arcModes, float[] timePoints, float[][] values) {
      this.kind = 21;
      // Each pair of neighbouring time points bounds one interval, so n time points give n-1 arc
      // rows, and values needs a row for every time point.
      int arcCount = timePoints.length - 1;
      Arc[][] arcs = new Arc[arcCount][];
      // last remembers the most recent of modes 1 and 2 so that code 3 can alternate between them;
      // unknown codes keep the previous mode. For example, codes [3,3,0,3] give modes 2, 1, 3, 2.
      int last = 1;
      int mode = 1;
      int next;
      for (int index = 0; index < arcCount; index = next) {
         switch (arcModes[index]) {
            case 0:
               mode = 3;
               break;
            case 1:
               last = 1;
               mode = last;
               break;
            case 2:
               last = 2;
               mode = last;
               break;
            case 3:
               if (last != 1) {
                  last = 1;
               } else {
                  last = 2;
               }
               mode = last;
               break;
            case 4:
               mode = 4;
               break;
            case 5:
               mode = 5;
               break;
            default:
               break;
         }

         float[] startValues = values[index];
         next = index + 1;
         float[] endValues = values[next];
         float startTime = timePoints[index];
         float endTime = timePoints[next];
         // Each arc takes one (x, y) pair from the start row and the matching pair from the end
         // row, so four values per row give two arcs per interval.
         int pairCount = startValues.length / 2 + startValues.length % 2;
         Arc[] segment = new Arc[pairCount];

         for (int pair = 0; pair < pairCount; pair++) {
            int offset = pair * 2;
            segment[pair] = new Arc(mode, startTime, endTime, startValues[offset], startValues[offset + 1], endValues[offset], endValues[offset + 1]);
         }

         arcs[index] = segment;
      }

      // The finished grid is indexed as [interval][pair].
      this.target = arcs;
   }

   @Override
   public boolean isInfinite() {
      return false;
   }

   /**
    * This and the other delegating methods work only for kind 25, whose target is the wrapping
    * VectorizedFloatAnimationSpec.
    */
   @Override
   public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec)this.target).getEndVelocity(initialValue, targetValue, initialVelocity);
   }

   @Override
   public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec)this.target).getDurationNanos(initialValue, targetValue, initialVelocity);
   }

   @Override
   public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec)this.target).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   @Override
   public void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return ((VectorizedFloatAnimationSpec)this.target).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
   }

   /**
    * Returns the spec for one vector dimension. Kind 22 picks that dimension's own spring, kind 23
    * shares one spring for every index, and any other kind returns target as a single
    * FloatAnimationSpec.
    */
   public FloatAnimationSpec get(int index) {
      switch (this.kind) {
         case 22:
            return ((FloatSpringSpec[])this.target)[index];
         case 23:
            return (FloatSpringSpec)this.target;
         default:
            return (FloatAnimationSpec)this.target;
      }
   }

   /**
    * Sets only kind, and target stays null until it is assigned directly.
    */
   public TaggedDelegate(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Shrinks the drawing area by the four insets and moves the origin to (left, top). For example,
    * a 100x50 size with insets (10,5,10,5) becomes 80x40 with the canvas translated by (10,5).
    */
   public void inset(float left, float top, float right, float bottom) {
      DrawContext drawContext = (DrawContext)this.target;
      Canvas canvas = drawContext.getCanvas();
      // The packed size keeps width in the high 32 bits and height in the low 32, and each is
      // reduced by its two opposite insets.
      float width = Float.intBitsToFloat((int)(drawContext.getSize() >> 32)) - (right + left);
      float height = Float.intBitsToFloat((int)(drawContext.getSize() & 4294967295L)) - (bottom + top);
      long widthBits = Float.floatToRawIntBits(width);
      // Masking the height bits stops sign extension from overwriting the width half when the two
      // are combined.
      long size = Float.floatToRawIntBits(height) & 4294967295L | widthBits << 32;
      // The negated >= test also rejects NaN, and insets larger than the size, such as right+left
      // of 120 on a width of 100, fail here before the size changes.
      if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0F && Float.intBitsToFloat((int)(size & 4294967295L)) >= 0.0F)) {
         GraphicsErrors.throwIllegalArgument("Width and height must be greater than or equal to zero");
      }

      // The size is reduced before the canvas moves, so later drawing at (0,0) lands at (left,
      // top) inside the smaller area.
      drawContext.setSize(size);
      canvas.translate(left, top);
   }

   /**
    * With a visibility threshold, each dimension gets its own spring (kind 22); otherwise one
    * spring (kind 23) is shared by all dimensions.
    */
   public TaggedDelegate(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
      this.kind = 25;
      int[] mappings = EnumMappings.SWITCH_MAPPING;
      TaggedDelegate animations;
      if (visibilityThreshold != null) {
         animations = new TaggedDelegate(visibilityThreshold, dampingRatio, stiffness);
      } else {
         animations = new TaggedDelegate(dampingRatio, stiffness);
      }

      this.target = new VectorizedFloatAnimationSpec(animations);
   }

   /**
    * Builds one spring per vector dimension, each using that dimension's component of the
    * threshold as its own threshold.
    */
   public TaggedDelegate(AnimationVector visibilityThreshold, float dampingRatio, float stiffness) {
      this.kind = 22;
      int size = visibilityThreshold.getSize();
      FloatSpringSpec[] specs = new FloatSpringSpec[size];

      for (int index = 0; index < size; ++index) {
         specs[index] = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(index));
      }

      this.target = specs;
   }

   public TaggedDelegate(float dampingRatio, float stiffness) {
      this.kind = 23;
      // Without a per-dimension threshold, a fixed threshold of 0.01 applies to every dimension.
      this.target = new FloatSpringSpec(dampingRatio, stiffness, 0.01F);
   }

   /**
    * Kind 3 shows the depth-sorted set's contents, and other kinds use the identity text from
    * Object.
    */
   @Override
   public String toString() {
      switch (this.kind) {
         case 3:
            return ((DepthTreeSet)this.target).toString();
         default:
            return super.toString();
      }
   }

   /**
    * Forwarded only on API 27 and up, and does nothing on older versions.
    */
   public void notifyViewVisibilityChanged(View view, int virtualId, boolean isVisible) {
      if (Build.VERSION.SDK_INT >= 27) {
         ((AutofillManager)this.target).notifyViewVisibilityChanged(view, virtualId, isVisible);
      }

   }

   /**
    * Kind 19 wraps source in a StateHolder using the shared HolderDefaults.
    */
   public TaggedDelegate(StateSource source) {
      this.kind = 19;
      this.target = new StateHolder(HolderDefaults.INSTANCE, source);
   }

   /**
    * Kind 14 gets a mutable state starting at false, 17 an empty Region, and 26 a copy-on-write
    * list. Every other kind gets the depth-ordered set used by add, remove and toString.
    */
   public TaggedDelegate(int kind) {
      this.kind = kind;
      switch (kind) {
         case 14:
            this.target = SnapshotStates.mutableStateOf(Boolean.FALSE);
            return;
         case 17:
            this.target = new Region();
            return;
         case 26:
            this.target = new CopyOnWriteArrayList<>();
            new HashMap<>();
            return;
         default:
            this.target = new DepthTreeSet(DepthComparator.INSTANCE);
            return;
      }
   }

   /**
    * From API 30 the target is a KeyboardHelper holding view. Below API 30 it is a kind 27
    * delegate whose target is the view itself, as hideSoftInput and showSoftInput expect.
    */
   public TaggedDelegate(View view) {
      this.kind = 28;
      if (Build.VERSION.SDK_INT >= 30) {
         KeyboardHelper helper = new KeyboardHelper(27, view);
         helper.view = view;
         this.target = helper;
      } else {
         this.target = new TaggedDelegate(27, view);
      }

   }

   /**
    * Turns a profile-install result code into its log name and then records the code on the
    * ProfileInstallReceiver target. Unlisted codes, such as 9, log an empty message.
    */
   @Override
   public void onResultReceived(int code, Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            message = "";
            break;
      }

      // Only codes 6, 7 and 8 log as errors with data cast to a Throwable. For example, code 7
      // logs RESULT_IO_EXCEPTION together with that throwable, while code 1 logs at debug level.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }

      ((ProfileInstallReceiver)this.target).setResultCode(code);
   }

   /**
    * Kind 13 keeps the application's AssetManager. Any other kind points at the training_audio
    * directory under no-backup storage, which the sample methods use as their root.
    */
   public TaggedDelegate(Application application, int kind) {
      this.kind = kind;
      switch (kind) {
         case 13:
            this.target = application.getApplicationContext().getAssets();
            return;
         default:
            this.target = new File(application.getNoBackupFilesDir(), "training_audio");
            return;
      }
   }

   /**
    * The pivot packs x in the high 32 bits and y in the low 32. Translating to the pivot,
    * rotating, then translating back turns the canvas about that point instead of the origin.
    */
   public void rotate(long pivot, float degrees) {
      Canvas canvas = ((DrawContext)this.target).getCanvas();
      int pivotXBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int)(pivot & 4294967295L);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.rotate(degrees);
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   /**
    * Uses the same pivot packing and translate-around order as rotate. For example, scaling by 2
    * about (10,10) leaves that point fixed and moves (20,10) to (30,10).
    */
   public void scale(float scaleX, float scaleY, long pivot) {
      Canvas canvas = ((DrawContext)this.target).getCanvas();
      int pivotXBits = (int)(pivot >> 32);
      float pivotX = Float.intBitsToFloat(pivotXBits);
      int pivotYBits = (int)(pivot & 4294967295L);
      canvas.translate(pivotX, Float.intBitsToFloat(pivotYBits));
      canvas.scale(scaleX, scaleY);
      canvas.translate(-Float.intBitsToFloat(pivotXBits), -Float.intBitsToFloat(pivotYBits));
   }

   /**
    * Wraps collector in a CollectorAdapter and collects the SampleQuery target.
    */
   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      Object result = ((SampleQuery)this.target).collect(new CollectorAdapter(collector, 0), continuation);
      // The suspension marker is passed back so the caller suspends; any finished result becomes
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /**
    * Hides the keyboard using the view's window token, and does nothing when target is null.
    */
   public void hideSoftInput() {
      View view = (View)this.target;
      if (view != null) {
         ((InputMethodManager)view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   public void showSoftInput() {
      View view = (View)this.target;
      if (view != null) {
         View focused;
         // A view that edits text, or any view in edit mode, takes focus itself; otherwise the
         // view that already has focus in its hierarchy is used.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }

         // When nothing has focus, falls back to the root's content view.
         if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }

         // Posts only when that view's window has focus, so the request is deferred to a kind 13
         // TaggedRunnable run on the view's queue.
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new TaggedRunnable(13, focused));
         }
      }
   }

   /**
    * Attached nodes only; an unattached node goes to throwIllegalState instead of being inserted.
    */
   public void add(LayoutNode node) {
      if (!node.isAttached()) {
         Preconditions.throwIllegalState("DepthSortedSet.add called on an unattached node");
      }

      ((DepthTreeSet)this.target).add(node);
   }

   /**
    * Copies values into a new MutableLongList sized to fit them, or creates an empty list with
    * capacity 16 when values is null.
    */
   public TaggedDelegate(long[] values) {
      this.kind = 2;
      MutableLongList list;
      if (values != null) {
         long[] copy = Arrays.copyOf(values, values.length);
         list = new MutableLongList(copy.length);
         // The insertion point is the list's current size, so the copied values are appended after
         // any existing elements.
         int index = list._size;
         if (index < 0) {
            RuntimeHelpers.throwIndexOutOfBoundsException("");
            throw null;
         }

         if (copy.length != 0) {
            int required = copy.length + index;
            long[] content = list.content;
            if (content.length < required) {
               // Grows to the larger of the needed length and 1.5 times the current capacity. For
               // example, a capacity of 4 that needs 5 grows to 6.
               long[] grown = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
               list.content = grown;
            }

            long[] current = list.content;
            int size = list._size;
            // Shifts existing elements right to open a gap only when inserting before the end; a
            // plain append skips this.
            if (index != size) {
               ArrayUtils.copyInto(current, current, copy.length + index, index, size);
            }

            ArrayUtils.copyInto(copy, current, index, 0, copy.length);
            list._size += copy.length;
         }
      } else {
         list = new MutableLongList(16);
      }

      this.target = list;
   }

   /**
    * Follows the same attachment rule as add and returns whether the node was in the set.
    */
   public boolean remove(LayoutNode node) {
      if (!node.isAttached()) {
         Preconditions.throwIllegalState("DepthSortedSet.remove called on an unattached node");
      }

      return ((DepthTreeSet)this.target).remove(node);
   }

   /**
    * Removes both the finished .sap file and any leftover .tmp file for id, skipping files that do
    * not exist.
    */
   public void deleteSample(String id) throws IOException {
      for (File file : (List<File>)ArrayUtils.listOf(new File[]{this.sampleFile(id, false), this.sampleFile(id, true)})) {
         // The first file that exists but cannot be deleted stops the loop with IOException, which
         // can leave the other file in place.
         if (file.exists() && !file.delete()) {
            throw new IOException("Could not delete encrypted sample");
         }
      }
   }

   /**
    * Maps id to a file in the target directory: .tmp while a write is in progress, .sap for a
    * finished sample. UUID.fromString throws for malformed ids, and the round-trip comparison also
    * rejects ids that parse but print differently, such as uppercase forms.
    */
   public File sampleFile(String id, boolean temporary) {
      // Only canonical UUIDs are accepted, so the id can't leave the sample directory.
      if (!Intrinsics.areEqual(UUID.fromString(id).toString(), id)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // For example, a valid lowercase UUID with temporary set to false becomes that UUID followed
      // by .sap inside the directory.
      return new File((File)this.target, id + "." + (temporary ? "tmp" : "sap"));
   }

   public void writeSample(String id, String identity, CapturedSample sample) {
      try {
         File directory = (File)this.target;
         // Creates the private directory on first use and fails when it is missing and cannot be
         // made.
         if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create private sample directory");
         }

         File file = this.sampleFile(id, false);
         File tempFile = this.sampleFile(id, true);
         // Existing samples are never overwritten, so writing the same id twice fails.
         if (file.exists()) {
            throw new IllegalStateException("Check failed.");
         }

         // Passing true lets the first write generate the key.
         SecretKey key = getOrCreateSampleKey(true);
         short[] pcm = sample.pcm;
         // The plaintext is an 8-byte header (sample rate, sample count) plus two little-endian
         // bytes per 16-bit sample. For example, 16000 samples give 32008 bytes.
         ByteBuffer plain = ByteBuffer.allocate(pcm.length * 2 + 8).order(ByteOrder.LITTLE_ENDIAN);
         plain.putInt(sample.sampleRate).putInt(pcm.length);
         for (short value : pcm) {
            plain.putShort(value);
         }

         // Layout: magic (4 bytes), IV (12 bytes), ciphertext with tag; the identity is bound as AAD.
         byte[] encrypted;
         try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the cipher supplies one, and it
            // must be the 12 bytes that readSample expects.
            cipher.init(1, key);
            if (cipher.getIV().length != 12) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            byte[] aad = identity.getBytes(Charsets.UTF_8);
            // Binding identity as AAD means the file decrypts only with the same identity string,
            // even though the identity itself is not stored in the file.
            cipher.updateAAD(aad);
            byte[] sealed = cipher.doFinal(plain.array());
            // sealed already ends with the 16-byte GCM tag, and the extra 16 bytes hold a fixed
            // 4-byte magic and the 12-byte IV. So 32008 plaintext bytes become a 32040-byte file.
            encrypted = ByteBuffer.allocate(sealed.length + 16).putInt(1396789297).put(cipher.getIV()).put(sealed).array();
         } finally {
            // Wipes the plaintext whether encryption succeeded or threw.
            byte[] plainBytes = plain.array();
            Arrays.fill(plainBytes, 0, plainBytes.length, (byte)0);
         }

         // Written to a temporary file first, then moved into place.
         try {
            FileOutputStream stream = new FileOutputStream(tempFile);
            try {
               stream.write(encrypted);
               // Syncing the file descriptor puts the bytes on disk before the file becomes
               // visible under its final name.
               stream.getFD().sync();
            } catch (Throwable error) {
               // Closes the stream while keeping the original error, then rethrows that error.
               CloseHelper.closeFinally(stream, error);
               throw error;
            }

            stream.close();
            try {
               // Tries an atomic rename first and uses a plain move where the filesystem cannot
               // rename atomically.
               Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE);
            } catch (AtomicMoveNotSupportedException notAtomic) {
               Files.move(tempFile.toPath(), file.toPath());
            }
         } finally {
            // Runs on success and on failure: the ciphertext buffer is wiped and any leftover temp
            // file is removed. After a successful move, the delete finds nothing.
            Arrays.fill(encrypted, 0, encrypted.length, (byte)0);
            tempFile.delete();
         }
      } catch (Throwable error) {
         // The method declares no checked exceptions, so keystore, cipher and I/O errors are
         // rethrown unchanged.
         throw sneakyThrow(error);
      }
   }

   public CapturedSample readSample(String id, String identity) {
      try {
         File file = this.sampleFile(id, false);
         // The cap is the same upper bound as the length check after reading. It leaves room for
         // 1,440,000 two-byte samples after 40 bytes of magic, IV, header and tag.
         if (!file.isFile() || file.length() > 2880040L) {
            throw new IOException("Sample unavailable");
         }

         FileInputStream stream = new FileInputStream(file);
         byte[] encrypted;
         try {
            // Reads the whole file, growing the buffer if more bytes arrive than its length reported.
            long fileLength = file.length();
            if (fileLength > 2147483647L) {
               throw new OutOfMemoryError("File " + file + " is too big (" + fileLength + " bytes) to fit in memory.");
            }

            int size = (int)fileLength;
            encrypted = new byte[size];
            int offset = 0;
            int remaining = size;
            while (remaining > 0) {
               int read = stream.read(encrypted, offset, remaining);
               if (read < 0) {
                  break;
               }

               remaining -= read;
               offset += read;
            }

            // If the file shrank while being read, the array is trimmed to the bytes actually
            // read.
            if (remaining > 0) {
               encrypted = Arrays.copyOf(encrypted, offset);
            } else {
               // A full buffer is probed with one more read. If the file grew, the remaining bytes
               // are gathered in an overflow stream and appended, so nothing is lost.
               int extra = stream.read();
               if (extra != -1) {
                  ExposingBufferByteArrayOutputStream overflow = new ExposingBufferByteArrayOutputStream(8193);
                  overflow.write(extra);
                  byte[] chunk = new byte[8192];
                  for (int count = stream.read(chunk); count >= 0; count = stream.read(chunk)) {
                     overflow.write(chunk, 0, count);
                  }

                  // A negative total means the combined length has gone past Integer.MAX_VALUE.
                  int total = overflow.size() + size;
                  if (total < 0) {
                     throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                  }

                  byte[] buffer = overflow.getBuffer();
                  encrypted = Arrays.copyOf(encrypted, total);
                  System.arraycopy(buffer, 0, encrypted, size, overflow.size());
               }
            }
         } catch (Throwable error) {
            CloseHelper.closeFinally(stream, error);
            throw error;
         }

         stream.close();
         // Passing false means reading never creates a key, so a missing key surfaces as an
         // "Encryption key unavailable" IOException.
         SecretKey key = getOrCreateSampleKey(false);
         int encryptedLength = encrypted.length;
         // 42 is the smallest accepted file: 4 bytes of magic, 12 of IV, 16 of tag, the 8-byte
         // header and one 2-byte sample.
         if (42 > encryptedLength || encryptedLength >= 2880041) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         ByteBuffer header = ByteBuffer.wrap(encrypted);
         if (header.getInt() != 1396789297) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // The IV is read straight after the 4-byte magic, at offset 4.
         byte[] iv = new byte[12];
         header.get(iv);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. doFinal checks the tag against both
         // the ciphertext and the identity AAD, and throws if either differs.
         cipher.init(2, key, new GCMParameterSpec(128, iv));
         byte[] aad = identity.getBytes(Charsets.UTF_8);
         cipher.updateAAD(aad);
         // The ciphertext and tag start at offset 16, after the magic and IV.
         byte[] plain = cipher.doFinal(encrypted, 16, encrypted.length - 16);

         try {
            ByteBuffer payload = ByteBuffer.wrap(plain).order(ByteOrder.LITTLE_ENDIAN);
            int sampleRate = payload.getInt();
            int count = payload.getInt();
            if (!SampleRates.SUPPORTED_RATES.contains(sampleRate)) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            // count must be between 1 and 30 seconds' worth of samples at that rate and must match
            // the remaining bytes exactly. For example, a rate of 16000 allows up to 480000
            // samples, which need exactly 960000 payload bytes.
            if (1 > count || count > sampleRate * 30 || payload.remaining() != count * 2) {
               throw new IllegalArgumentException("Failed requirement.");
            }

            short[] pcm = new short[count];

            for (int index = 0; index < count; ++index) {
               pcm[index] = payload.getShort();
            }

            return new CapturedSample(pcm, sampleRate);
         } finally {
            // Wipes the decrypted bytes even when validation throws; only the copied pcm array
            // survives.
            Arrays.fill(plain, 0, plain.length, (byte)0);
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   /**
    * Looks up the AES key under a fixed alias in the Android keystore. When it is absent, a
    * 256-bit GCM key is generated if create is true; otherwise IOException is thrown.
    */
   public static SecretKey getOrCreateSampleKey(boolean create) throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
      keystore.MemoryKeyStoreProvider.installIfMissing();
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      SecretKey key = null;
      // The AndroidKeyStore must be loaded with null before any entry can be looked up.
      keyStore.load(null);
      Key storedKey = keyStore.getKey("sound_assistant_training_v1", null);
      // An entry under the alias that is not a SecretKey is treated as missing.
      if (storedKey instanceof SecretKey) {
         key = (SecretKey)storedKey;
      }

      if (key != null) {
         return key;
      } else if (create) {
         KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // Purpose 3 combines encrypt and decrypt. Requiring randomized encryption means the
         // keystore supplies each IV, which is why writeSample passes none.
         generator.init(new KeyGenParameterSpec.Builder("sound_assistant_training_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
         return generator.generateKey();
      } else {
         throw new IOException("Encryption key unavailable");
      }
   }

   /**
    * Moves the canvas origin by (dx, dy) with no pivot handling.
    */
   public void translate(float dx, float dy) {
      ((DrawContext)this.target).getCanvas().translate(dx, dy);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is unchecked because of generic erasure, so the original throwable propagates as
      // it is. The RuntimeException return type lets callers write throw sneakyThrow(e).
      throw (T)thrown;
   }
}
