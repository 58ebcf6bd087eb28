// Stand-in for androidx.compose.runtime.Composition under its obfuscated name: a is dispose.
package app.sound.settings;

public interface h3_2 {
    void a();
}
