/*
 * Every StatusDao call is forwarded to one DAO created from a at construction, and database
 * returns that same a.
 */
package f6

import androidx.room.RoomDatabase
import app.calibration.StatusDao

/** The sound events DAO as the history's view model holds it: a (also read as database) is its database. */
class j_2(@JvmField val a: RoomDatabase) : StatusDao by StatusDao.create(a) {
    val database get() = a
}
