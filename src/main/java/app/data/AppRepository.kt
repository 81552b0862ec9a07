package app.data

import androidx.room.Room
import com.blankj.utilcode.util.Utils
import com.game.play.mate.data.db.RoomDB

/**
 * Holds the app's one Room database. App.onCreate reads the login row on the main thread, so main
 * thread queries are allowed.
 */
class AppRepository private constructor() {
    companion object {
        const val DATABASE_NAME = "game_play_mate.db"

        @Volatile
        private var db: RoomDB? = null

        @JvmStatic
        fun getInstance(): RoomDB = db ?: synchronized(this) {
            db ?: Room.databaseBuilder(Utils.getApp(), RoomDB::class.java, DATABASE_NAME)
                .allowMainThreadQueries()
                .build()
                .also { db = it }
        }

    }
}
