/*
 * Derives a profile fingerprint from its samples. Each StoredSample becomes an (id, kind name)
 * pair, and hashEntries sorts the pairs, joins their rendered form with newlines and returns the
 * rendered SHA-256 digest of that text. Sorting first makes the fingerprint independent of the
 * order in which samples are stored.
 */
package app.calibration;

import java.security.MessageDigest;
import java.util.ArrayList;

import k5.Intrinsics;

public abstract class ProfileFingerprint {
    public static final byte[] magic = {83, 65, 67, 49};

    public static String fingerprint(SoundProfile profile) {
        Intrinsics.f("profile", profile);
        ArrayList arrayList = profile.samples;
        ArrayList arrayList2 = new ArrayList(w4.n_2.M(arrayList));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            StoredSample storedSample = (StoredSample) obj;
            // Only id and kind name enter the fingerprint, so other sample fields can change
            // without changing it.
            arrayList2.add(new v4.g_2(storedSample.id, storedSample.kind.name()));
        }
        return hashEntries(arrayList2);
    }

    // SHA-256 over the sorted entries joined by newlines.
    public static String hashEntries(ArrayList entries) {
        try {
            String dataToProcess = w4.m_2.a0(w4.m_2.h0(entries, new FieldComparator(2)), "\n", null, null, new app.tasks.LambdaGroup(24), 30);
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = dataToProcess.getBytes(s5.a_2.a);
            Intrinsics.e("getBytes(...)", bytes);
            byte[] digest = instance.digest(bytes);
            Intrinsics.e("digest(...)", digest);
            return w4.l_2.S(digest, "", new app.tasks.LambdaGroup(25), 30);
        } catch (Throwable th) {
            // getInstance can throw a checked exception; any Throwable from this block is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
