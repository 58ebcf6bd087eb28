// Stand-in for androidx.compose.material3.SwitchColors under its obfuscated name (holds its 16 colours).
package o0;

/**
 * Unlike material3's SwitchColors, this stub only holds the sixteen colours, with no methods
 * choosing thumb, track, border or icon colour by enabled and checked state.
 */
public class l4_2 {
    public final long checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb, disabledCheckedTrack, disabledCheckedBorder, disabledCheckedIcon, disabledUncheckedThumb, disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon;

    public l4_2(long checkedThumb_, long checkedTrack_, long checkedBorder_, long checkedIcon_, long uncheckedThumb_, long uncheckedTrack_, long uncheckedBorder_, long uncheckedIcon_, long disabledCheckedThumb_, long disabledCheckedTrack_, long disabledCheckedBorder_, long disabledCheckedIcon_, long disabledUncheckedThumb_, long disabledUncheckedTrack_, long disabledUncheckedBorder_, long disabledUncheckedIcon_) {
        this.checkedThumb = checkedThumb_;
        this.checkedTrack = checkedTrack_;
        this.checkedBorder = checkedBorder_;
        this.checkedIcon = checkedIcon_;
        this.uncheckedThumb = uncheckedThumb_;
        this.uncheckedTrack = uncheckedTrack_;
        this.uncheckedBorder = uncheckedBorder_;
        this.uncheckedIcon = uncheckedIcon_;
        this.disabledCheckedThumb = disabledCheckedThumb_;
        this.disabledCheckedTrack = disabledCheckedTrack_;
        this.disabledCheckedBorder = disabledCheckedBorder_;
        this.disabledCheckedIcon = disabledCheckedIcon_;
        this.disabledUncheckedThumb = disabledUncheckedThumb_;
        this.disabledUncheckedTrack = disabledUncheckedTrack_;
        this.disabledUncheckedBorder = disabledUncheckedBorder_;
        this.disabledUncheckedIcon = disabledUncheckedIcon_;
    }
}
