/*
 * Drives InfoActivity under Robolectric in two tests. One follows the 24-hour toggle from
 * MainActivity's info menu through InfoActivity and back, checking that the time tab switches
 * cards once the result arrives. The other checks the section headers and the intent each link
 * starts. Both read started intents from the activity shadows rather than launching real
 * activities.
 */
package com.quasara.pilottime.ui.info

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.quasara.pilottime.R
import com.quasara.pilottime.ui.location.appDatastore
import com.quasara.pilottime.ui.main.MainActivity
import com.quasara.pilottime.ui.tutorial.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    private val datastore = appDatastore()

    @Test
    fun twentyFourToggleStoredAndUsedByTimeTabAfterReturn() {
        // Onboarding is marked done and 12-hour mode stored before MainActivity is built, so the
        // 12-hour card starts visible.
        datastore.onBoardingComplete()
        datastore.persistTwentyFourMode(false)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.card12Hr).visibility)

        shadowOf(main).clickMenuItem(R.id.info)
        // Robolectric records the launch instead of starting it; the expected request code for the
        // info screen is 14.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(14, started.requestCode)
        // Main is paused as it would be with the info screen on top.
        controller.pause()
        // InfoActivity receives the very intent that main started.
        val info = Robolectric.buildActivity(InfoActivity::class.java, started.intent).setup().get()
        val toggle = info.findViewById<CheckBox>(R.id.time_toggle)
        assertEquals(false, toggle.isChecked)
        toggle.performClick()
        // The click stores the mode at once, before the screen is left.
        assertTrue(datastore.isTwentyFourMode())
        info.onBackPressed()
        // Back finishes the info screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)

        // Delivering the result, resuming and idling let main redraw, so the 12-hour card is gone
        // and the 24-hour card shown.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        controller.resume()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.card12Hr).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.card24Hr).visibility)
    }

    @Test
    fun headersAndLinksStartTheirIntents() {
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val header = { id: Int -> info.findViewById<View>(id).findViewById<TextView>(R.id.title).text.toString() }
        assertEquals(listOf("About", "Settings", "More"),
            listOf(header(R.id.about_header), header(R.id.settings_header), header(R.id.more_header)))

        // nextStartedActivity removes the intent it returns, so each click is checked against its
        // own intent.
        val clicked = { id: Int ->
            info.findViewById<View>(id).performClick()
            shadowOf(info).nextStartedActivity
        }
        assertEquals(TutorialActivity::class.java.name, clicked(R.id.tuts_and_tips).component!!.className)

        val share = clicked(R.id.share)
        // Share goes through a chooser wrapping a plain-text SEND whose text is the description, a
        // blank line, then the link.
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val shared = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals("text/plain", shared.type)
        assertEquals(info.getString(R.string.app_name), shared.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(info.getString(R.string.share_desc) + "\n\n" + info.getString(R.string.share_url),
            shared.getStringExtra(Intent.EXTRA_TEXT))

        val feedback = clicked(R.id.feedback).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Feedback also wraps its SENDTO in a chooser; its data is the support_email string
        // itself.
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals(info.getString(R.string.support_email), feedback.dataString)

        // The logo and privacy links both open their string resource with ACTION_VIEW.
        for ((id, link) in listOf(R.id.logo to R.string.attribution_link, R.id.privacy_policy_link to R.string.privacy_policy_link)) {
            val view = clicked(id)
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(info.getString(link), view.dataString)
        }
    }
}
