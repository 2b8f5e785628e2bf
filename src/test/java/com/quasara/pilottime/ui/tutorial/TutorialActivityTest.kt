/*
 * Opens TutorialActivity and checks its three sections. Each section must have its header title
 * and its tip text, joined one tip per line. Each tip paragraph must carry a hanging indent: no
 * leading margin on the first line and the same positive margin on wrapped lines, equal across all
 * sections.
 */
package com.quasara.pilottime.ui.tutorial

import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.TextView
import com.quasara.pilottime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Test
    fun threeHeadedSectionsOfTipsWithHangingIndent() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Each triple holds the header view, the tips TextView and the tip strings in display
        // order.
        val sections = listOf(
            Triple(R.id.time_header, R.id.time_tips, listOf(R.string.tutorial_time_tip1, R.string.tutorial_time_tip2, R.string.tutorial_time_tip3)),
            Triple(R.id.recent_header, R.id.recent_tips, listOf(R.string.tutorial_recent_tip)),
            Triple(R.id.converter_header, R.id.converter_tips, listOf(R.string.tutorial_converter_tip1, R.string.tutorial_converter_tip2)))
        // Each header is a container with its own title TextView inside it, so the title is looked
        // up within it.
        assertEquals(listOf("Time", "Recent", "Converter"),
            sections.map { activity.findViewById<View>(it.first).findViewById<TextView>(R.id.title).text.toString() })

        val margins = mutableSetOf<Int>()
        for ((_, tipsId, tips) in sections) {
            val text = activity.findViewById<TextView>(tipsId).text as Spanned
            assertEquals(tips.joinToString("\n") { activity.getString(it) }, text.toString())
            // Each tip is a paragraph: the layout adds up the margins of the spans it finds there,
            // so every first line sits at 0 and every wrapped line one indent further in.
            val tv = activity.findViewById<TextView>(tipsId); val l = tv.layout
            var start = 0
            for (tip in text.split("\n")) {
                // Only spans that overlap this tip's range are gathered, so each tip's margins are
                // summed on their own.
                val spans = text.getSpans(start, start + tip.length, LeadingMarginSpan::class.java)
                assertEquals(0, spans.sumOf { it.getLeadingMargin(true) })
                margins += spans.sumOf { it.getLeadingMargin(false) }
                // The +1 skips the newline, so after tips of length 10 and 12 the third one starts
                // at 23.
                start += tip.length + 1
            }
        }
        // single() requires every tip in every section to have the same wrapped-line indent, and
        // that indent must be positive.
        assertTrue(margins.single() > 0)
    }
}
