/*
 * Checks the Room-backed repository against a fresh database in each test: pattern queries by
 * month and mood, update and delete matched by id, and an upgrade from a version 1 file. Every
 * read goes through a LiveData observed forever. The main looper is pumped by waitUntil until the
 * first value arrives, so the assertions see finished database work.
 */
package com.daldevel.daily.db

import com.daldevel.daily.APP
import com.daldevel.daily.allRows
import com.daldevel.daily.insert
import com.daldevel.daily.model.DailyBean
import com.daldevel.daily.model.MIND_HAPPY
import com.daldevel.daily.model.MIND_SAD
import com.daldevel.daily.resetState
import com.daldevel.daily.waitUntil
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DailyDaoTest {
    @Before
    fun setUp() = resetState()

    /**
     * Same wait as allRows, but for queryAllBy. The first emission is taken, and an empty list is
     * non-null, so a month with no rows returns at once instead of timing out.
     */
    private fun queryBy(month: String, mind: String): List<DailyBean> {
        var rows: List<DailyBean>? = null
        APP.dailyRepository.queryAllBy(month, mind).observeForever { rows = it }
        waitUntil { rows != null }
        return rows!!
    }

    @Test
    fun queryAllByMatchesMonthAndMoodPattern() {
        insert(
            DailyBean(content = "a", mind = MIND_HAPPY, month = "3"),
            DailyBean(content = "b", mind = MIND_SAD, month = "3"),
            DailyBean(content = "c", mind = MIND_HAPPY, month = "4")
        )
        // Passing % as the mood matches every mood, so month 3 yields a and b. The result is
        // sorted because the query's order is not what is checked here.
        assertEquals(listOf("a", "b"), queryBy("3", "%").map { it.getContent() }.sorted())
        assertEquals(listOf("b"), queryBy("3", MIND_SAD).map { it.getContent() })
        assertEquals(listOf("c"), queryBy("4", MIND_HAPPY).map { it.getContent() })
        assertEquals(emptyList<DailyBean>(), queryBy("5", "%"))
    }

    @Test
    fun updateAndDeleteGoByIdOnly() {
        insert(DailyBean(content = "first"), DailyBean(content = "second"))
        val first = allRows().first { it.getContent() == "first" }
        first.setContent("changed")
        first.setBgName("/data/photo.jpg")
        runBlocking { APP.dailyRepository.update(first) }
        assertEquals(setOf("changed", "second"), allRows().map { it.getContent() }.toSet())
        assertEquals("/data/photo.jpg", allRows().first { it._id == first._id }.getBgName())
        // The bean handed to delete has different content and only shares first's _id, so removing
        // the first row shows the match is on _id alone.
        runBlocking { APP.dailyRepository.delete(DailyBean(content = "other", _id = first._id)) }
        assertEquals(listOf("second"), allRows().map { it.getContent() })
    }

    @Test
    fun migrationFromVersion1KeepsRowsWithEmptyNewColumns() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the singleton field before writing the file makes the next repository open the
        // database anew, so the hand-built version 1 schema goes through the upgrade.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val file = app.getDatabasePath(app.packageName + ".db")
        file.parentFile!!.mkdirs()
        file.delete()
        // Builds the version 1 table by hand, with no bgName or location columns, and sets the
        // version to 1 so Room has to migrate it when the repository opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE DailyBean (`date` INTEGER NOT NULL, `weather` TEXT NOT NULL, `mind` TEXT NOT NULL, " +
                "`content` TEXT NOT NULL, `month` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("INSERT INTO DailyBean (date, weather, mind, content, month) VALUES (?, ?, ?, ?, ?)",
                arrayOf<Any>(1000L, "晴天", MIND_SAD, "old entry", "1"))
            db.version = 1
        }
        APP.dailyRepository = DailyRepository(app)
        val row = allRows().single()
        assertEquals("old entry", row.getContent())
        assertEquals(MIND_SAD, row.getMind())
        // Columns added by the upgrade read back as empty strings for the old row.
        assertEquals("", row.getBgName())
        assertEquals("", row.getLocation())
    }
}
