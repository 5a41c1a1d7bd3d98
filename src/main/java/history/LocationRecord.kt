package history

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the location history (table "notifications"): who shared a location, when, and where.
 * The id is given by the database on insert.
 */
@Entity(tableName = "notifications")
data class LocationRecord(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val userName: String,
    @JvmField val time: String,
    @JvmField val date: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double
)
