/*
 * Immutable value for one calibration record: a slot number, three text fields, a byte payload and
 * a creation time. The four reference arguments go through Intrinsics.checkNotNullParameter in the
 * constructor. equals, hashCode and toString all treat the payload by its contents rather than by
 * array identity, so entities built from separate but identical arrays compare equal, hash alike
 * and print the same bytes. EntityUpdateAdapter kind 0 binds these six fields, in this order, to
 * an UPDATE of the calibrations table.
 */
package app.calibration;

import java.util.Arrays;

import k5.Intrinsics;
import app.hashing.HashCombiner;

 public final class CalibrationEntity {
     public final int slot;
     public final String fingerprint;
     public final String model;
     public final String algorithm;
     /**
      * The array is stored as passed, not copied, so later writes to it by the caller change this
      * entity's equals, hashCode and toString results.
      */
     public final byte[] payload;
     public final long createdAt;

     public CalibrationEntity(int slot, String fingerprint, String model, String algorithm, byte[] payload, long createdAt) {
         Intrinsics.checkNotNullParameter("fingerprint", fingerprint);
         Intrinsics.checkNotNullParameter("model", model);
         Intrinsics.checkNotNullParameter("algorithm", algorithm);
         Intrinsics.checkNotNullParameter("payload", payload);
         this.slot = slot;
         this.fingerprint = fingerprint;
         this.model = model;
         this.algorithm = algorithm;
         this.payload = payload;
         this.createdAt = createdAt;
     }

     @Override
     public final boolean equals(Object obj) {
         if (this == obj) {
             return true;
         }
         if (!(obj instanceof CalibrationEntity)) {
             return false;
         }
         CalibrationEntity calibrationEntity = (CalibrationEntity) obj;
         if (this.slot != calibrationEntity.slot) {
             return false;
         }
         if (!Intrinsics.areEqual(this.fingerprint, calibrationEntity.fingerprint)) {
             return false;
         }
         if (!Intrinsics.areEqual(this.model, calibrationEntity.model)) {
             return false;
         }
         if (!Intrinsics.areEqual(this.algorithm, calibrationEntity.algorithm)) {
             return false;
         }
         // Two entities with different byte arrays holding the same contents are equal, since
         // Arrays.equals compares arrays element by element.
         if (!Arrays.equals(this.payload, calibrationEntity.payload)) {
             return false;
         }
         // createdAt is compared last, so all six fields must match for two entities to be equal.
         return this.createdAt == calibrationEntity.createdAt;
     }


     @Override
     public final int hashCode() {
         // Folds fingerprint, model and algorithm in that order onto a seed of slot times 31, each
         // with multiplier 31. The payload's content hash is then added, the sum is multiplied by
         // 31, and createdAt's hash is added. Only fields that equals compares are used, so equal
         // entities hash alike.
         int g = HashCombiner.combine(this.algorithm, HashCombiner.combine(this.model, HashCombiner.combine(this.fingerprint, Integer.hashCode(this.slot) * 31, 31), 31), 31);
         return Long.hashCode(this.createdAt) + ((Arrays.hashCode(this.payload) + g) * 31);
     }


     @Override
     public final String toString() {
         // Arrays.toString prints the payload as a bracketed list of signed byte values, such as
         // [1, -2], rather than an array identity.
         String string = Arrays.toString(this.payload);
         StringBuilder sb = new StringBuilder("CalibrationEntity(slot=");
         sb.append(this.slot);
         sb.append(", fingerprint=");
         sb.append(this.fingerprint);
         sb.append(", model=");
         sb.append(this.model);
         sb.append(", algorithm=");
         sb.append(this.algorithm);
         sb.append(", payload=");
         sb.append(string);
         sb.append(", createdAt=");
         sb.append(this.createdAt);
         sb.append(")");
         return sb.toString();
     }
 }
