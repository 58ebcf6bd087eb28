// Stand-in for Room's transaction lambda (useConnection's block around a suspend block) under an invented name: holds the database and the block.
package j4;

public final class TransactionLambda {
    public final androidx.room.RoomDatabase database;
    public final kotlin.jvm.functions.Function1 block;

    public TransactionLambda(androidx.room.RoomDatabase database, Object completion, kotlin.jvm.functions.Function1 block, int kind) {
        this.database = database;
        this.block = block;
    }
}
