// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its obfuscated name: b is the big text.
package f3;

public class b_2 {
    public CharSequence b;
}
