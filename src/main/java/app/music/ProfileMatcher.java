/*
 * Validates the profile list once in the constructor and precomputes the slot bitmask; the list
 * itself is kept by reference.
 */
package app.music;

import java.util.HashSet;
import java.util.List;

/**
 * Matches YAMNet embeddings against at most three calibrated sound profiles with distinct slots;
 * activeMask has one bit per profile slot, slots numbered from 1.
 */
public final class ProfileMatcher {
    public final List<CalibratedSound> profiles;
    public final int activeMask;

    public ProfileMatcher(List<CalibratedSound> profiles) {
        HashSet<Object> slots = new HashSet<>();
        int mask = 0;
        for (CalibratedSound profile : profiles) {
            slots.add(profile.slot);
            // Slot 1 sets bit 0 and slot 3 sets bit 2, so slots 1 and 3 give mask 5.
            mask |= 1 << (profile.slot.number - 1);
        }
        // Checked after the loop: a repeated slot leaves the set smaller than the list, which
        // throws.
        if (profiles.size() > 3 || slots.size() != profiles.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.profiles = profiles;
        this.activeMask = mask;
    }
}
