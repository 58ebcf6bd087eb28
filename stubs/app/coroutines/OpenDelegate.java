// Stand-in for androidx.room.RoomOpenDelegate under an invented name.
package app.coroutines;

import androidx.room.RoomOpenDelegate;

public abstract class OpenDelegate extends RoomOpenDelegate {
    public OpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
