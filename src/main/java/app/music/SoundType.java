/*
 * Enumerates five sound types, with AUTO at ordinal zero.
 */
package app.music;

public enum SoundType { AUTO, SOUND, MUSIC, EXAMPLE, VOICE }
