/*
 * Steps OnBoardingActivity's ViewPager through its five pages. For each page it finds that page's
 * fragment, checks its title, description and image against resource tables indexed by position,
 * and checks that only the matching indicator is selected. It also checks that the button reads
 * start on the last page and skip on the others. It then goes back to an earlier page and checks
 * that skip finishes the activity with RESULT_OK.
 */
package com.quasara.pilottime.ui.onboarding

import android.app.Activity
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quasara.pilottime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun fivePagesWithIndicatorsAndStartOnLastThenSkipReturnsOk() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        val skip = activity.findViewById<Button>(R.id.skip)
        // These arrays are indexed by page position, so entry i is what page i must show.
        val titles = intArrayOf(R.string.onboarding_title_1, R.string.onboarding_title_2,
            R.string.onboarding_title_3, R.string.onboarding_title_4, R.string.onboarding_title_5)
        val descs = intArrayOf(R.string.onboarding_desc_1, R.string.onboarding_desc_2,
            R.string.onboarding_desc_3, R.string.onboarding_desc_4, R.string.onboarding_desc_5)
        val images = intArrayOf(R.drawable.onboarding_1, R.drawable.onboarding_2,
            R.drawable.onboarding_3, R.drawable.onboarding_4, R.drawable.onboarding_5)
        val indicators = intArrayOf(R.id.indicator1, R.id.indicator2, R.id.indicator3,
            R.id.indicator4, R.id.indicator5).map { activity.findViewById<android.view.View>(it) }
        assertEquals(5, pager.adapter!!.count)

        for (page in 0 until 5) {
            pager.currentItem = page
            // Lets the pager attach and lay out the fragment for the new page before it is looked
            // up.
            shadowOf(getMainLooper()).idle()
            val view = activity.supportFragmentManager.fragments
                .single { it.requireArguments().getInt(PAGE_POS) == page }.requireView()
            assertEquals(activity.getString(titles[page]), view.findViewById<TextView>(R.id.title).text.toString())
            assertEquals(activity.getString(descs[page]), view.findViewById<TextView>(R.id.desc).text.toString())
            val image = view.findViewById<ImageView>(R.id.screenshot).drawable
            // createdFromResId is the shadow's record of which drawable resource the image was
            // loaded from.
            assertEquals(images[page], shadowOf(image).createdFromResId)
            // Only the current page's indicator may be selected, so page 2 expects false, false,
            // true, false, false.
            assertEquals((0 until 5).map { it == page }, indicators.map { it.isSelected })
            assertEquals(activity.getString(if (page == 4) R.string.start else R.string.skip), skip.text.toString())
        }

        pager.currentItem = 1
        // Leaving the last page must switch the button back from start; the literal assumes the
        // default English strings.
        assertEquals("Skip", skip.text.toString())
        skip.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
