/*
 * Abstracts where speech model data comes from: opening assets by name, a directory and a headroom
 * byte count. A default method reads the manifest asset as UTF-8 text.
 */
package org.dallenex.app.ml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface SpeechModelFiles {
    public InputStream openAsset(String str) throws IOException;
    public File getDirectory();
    public long headroomBytes();

    /** The asset speech/manifest.json, which describes the speech packs by language. */
    default String readVoskManifest() throws IOException {
        try (InputStream input = openAsset("speech/manifest.json")) {
            // The whole manifest is loaded into memory, and try-with-resources closes the stream
            // even if reading throws.
            return new String(input.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
