// Stand-in for R8's merged base of androidx.activity.result's ActivityResultContract and launcher under an invented name (kind picks the merged class).
package contracts;

public class Contract {
    public final int kind;

    public Contract(int kind) {
        this.kind = kind;
    }
}
