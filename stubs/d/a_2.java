// Stand-in for androidx.activity.compose.ActivityResultLauncherHolder under its obfuscated name: a the launcher (null until set).
package d;

public class a_2 {
    public f.d_2 a;
}
