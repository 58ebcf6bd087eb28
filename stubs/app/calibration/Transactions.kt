// Stand-in for androidx.room.util.DBUtil's performSuspending under an invented name (block, readOnly, inTransaction); hands on to Room's.
package app.calibration

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object Transactions {
    @Suppress("UNCHECKED_CAST")
    suspend fun perform(database: RoomDatabase, block: Function1<*, *>, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(database, isReadOnly, inTransaction) { (block as (SQLiteConnection) -> Any?)(it) }
}
