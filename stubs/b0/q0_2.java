// Stand-in for androidx.compose.foundation.text.DeadKeyCombiner under its obfuscated name.
package b0;

/**
 * Combines nothing, unlike Compose's DeadKeyCombiner, which merges a dead key's accent with the
 * next typed character.
 */
public class q0_2 {
}
