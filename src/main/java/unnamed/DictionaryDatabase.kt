package unnamed

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.RoomMasterTable
import androidx.room.RoomOpenHelper
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.example.research.ReSearchApplication
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/** One installed dictionary's settings row: its file, name, enabled flag, entry count and whether it is the selected one. */
@Serializable
data class DictionaryConfig(
    @JvmField val id: String,
    @JvmField val path: String,
    @JvmField val name: String = "",
    @JvmField val enabled: Boolean = true,
    @JvmField val count: Int = 0,
    @JvmField val selected: Boolean = false,
) {
    companion object {
        /** copy(id, path) as its callers make it: a null argument keeps the row's value. */
        @JvmStatic
        fun copyWith(item: DictionaryConfig, id: String?, path: String?, mask: Int): DictionaryConfig =
            item.copy(id = id ?: item.id, path = path ?: item.path)
    }
}

/** The app's Room database: the table dictionaries of DictionaryConfig rows. */
abstract class DictionaryDatabase : RoomDatabase() {
    abstract val dictionaryDao: DictionaryDao

    companion object {
        const val NAME = "dictionaries.db"

        @JvmStatic
        fun build(context: Context): DictionaryDatabase =
            Room.databaseBuilder(context.applicationContext, DictionaryDatabase::class.java, NAME).build()
    }
}

/** The database the application created. */
fun getDatabase(context: Context): DictionaryDatabase = (context.applicationContext as ReSearchApplication).database()

/** The queries the dictionary settings make. */
interface DictionaryDao {
    fun observeAll(): Flow<List<DictionaryConfig>>
    suspend fun all(): List<DictionaryConfig>
    suspend fun insert(config: DictionaryConfig)
    suspend fun deleteAll(ids: Set<String>)
    suspend fun deleteAll()
    suspend fun delete(id: String)
    suspend fun setEnabled(id: String, enabled: Boolean)
    suspend fun select(id: String)
}

/** What Room's annotation processor would generate for DictionaryDatabase (no processor runs in this build). */
class DictionaryDatabase_Impl : DictionaryDatabase() {
    override val dictionaryDao: DictionaryDao by lazy { DictionaryDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 1, with HASH as both identity hashes; onValidateSchema always passes, so
        // the table's shape rests on CREATE alone.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE)
                db.execSQL(RoomMasterTable.CREATE_QUERY)
                // Records HASH in Room's master table for its identity check on later opens.
                db.execSQL(RoomMasterTable.createInsertQuery(HASH))
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `dictionaries`")
            }

            override fun onCreate(db: SupportSQLiteDatabase) {}

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                // Starts the invalidation tracker, without which observeAll's flow would not see
                // writes.
                internalInitInvalidationTracker(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)
        }, HASH, HASH)
        return config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build()
        )
    }

    /**
     * Only dictionaries is tracked; it is the table observeAll watches.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap(), "dictionaries")

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            db.execSQL("DELETE FROM `dictionaries`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    private companion object {
        const val HASH = "5f1d3c0a9e2b4d6f8a7c1e3b5d7f9a2c"
        const val CREATE = "CREATE TABLE IF NOT EXISTS `dictionaries` (`id` TEXT NOT NULL, `path` TEXT NOT NULL, `name` TEXT NOT NULL, " +
            "`enabled` INTEGER NOT NULL, `count` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`id`))"
    }
}

/** The generated DAO: each write in its own statement with bound values, reads through Room's query. */
class DictionaryDao_Impl(private val db: RoomDatabase) : DictionaryDao {
    private fun readAll(): List<DictionaryConfig> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `dictionaries` ORDER BY `name`", 0)
        val cursor = db.query(query, null)
        try {
            // The cursor is closed and the pooled query released in finally, even if a column is
            // missing.
            val rows = ArrayList<DictionaryConfig>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    DictionaryConfig(
                        cursor.getString(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("path")),
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("count")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("selected")) != 0,
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            query.release()
        }
    }

    private suspend fun write(sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement(sql)
            // Indexes are 1-based; Booleans bind as 0/1 to match readAll's != 0; any other type
            // binds null, which the NOT NULL columns reject.
            args.forEachIndexed { i, value ->
                when (value) {
                    is String -> statement.bindString(i + 1, value)
                    is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                    is Int -> statement.bindLong(i + 1, value.toLong())
                    else -> statement.bindNull(i + 1)
                }
            }
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    override fun observeAll(): Flow<List<DictionaryConfig>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("dictionaries"), Callable { readAll() })

    override suspend fun all(): List<DictionaryConfig> = CoroutinesRoom.execute(db, false, Callable { readAll() })

    /**
     * A row with the same id is replaced, not duplicated.
     */
    override suspend fun insert(config: DictionaryConfig) = write(
        "INSERT OR REPLACE INTO `dictionaries` (`id`, `path`, `name`, `enabled`, `count`, `selected`) VALUES (?, ?, ?, ?, ?, ?)",
        config.id, config.path, config.name, config.enabled, config.count, config.selected,
    )

    override suspend fun deleteAll(ids: Set<String>) {
        val marks = ids.joinToString(", ") { "?" }
        write("DELETE FROM `dictionaries` WHERE `id` IN ($marks)", *ids.toTypedArray())
    }

    override suspend fun deleteAll() = write("DELETE FROM `dictionaries`")

    override suspend fun delete(id: String) = write("DELETE FROM `dictionaries` WHERE `id` = ?", id)

    override suspend fun setEnabled(id: String, enabled: Boolean) =
        write("UPDATE `dictionaries` SET `enabled` = ? WHERE `id` = ?", enabled, id)

    /**
     * A single statement sets selected to 1 for the matching id and 0 for every other row; an
     * unknown id clears them all.
     */
    override suspend fun select(id: String) =
        write("UPDATE `dictionaries` SET `selected` = (`id` = ?)", id)
}
