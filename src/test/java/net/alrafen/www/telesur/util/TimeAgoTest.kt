/*
 * Checks under Robolectric how the age text of a note is rounded, using a note dated the given
 * number of milliseconds before now.
 */
package net.alrafen.www.telesur.util

import java.util.Date
import net.alrafen.www.telesur.model.telesur.NoteSingleImageImp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The age that the lists and the article screen show under a note's title. */
@RunWith(RobolectricTestRunner::class)
class TimeAgoTest {

    private fun ago(millis: Long): String? {
        // Only the date matters to the check, so the other arguments are left empty or null.
        val note = NoteSingleImageImp("", null, null, "", "a1", "https://www.news.example/a.html", Date(System.currentTimeMillis() - millis), "", null)
        return UtilsKt.getTimeAgo(note) { RuntimeEnvironment.getApplication() }
    }

    @Test
    fun ageIsRoundedToTheNearestUnit() {
        // 50 seconds, 50 minutes and 50 days each round up: to 1 minute, 1 hour and 2 months.
        assertEquals("1 minute ago", ago(50_000L))
        assertEquals("1 hour ago", ago(50 * 60_000L))
        assertEquals("2 months ago", ago(50 * 86_400_000L))
    }
}
