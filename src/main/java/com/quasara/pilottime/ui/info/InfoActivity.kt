/*
 * Shows the information screen. onCreate inflates the layout, enables the up button with a title,
 * sets the section header texts, wires the tutorial, share, feedback, logo and privacy links, and
 * binds the 24-hour checkbox to the Datastore. Both the up button and back set RESULT_OK and close
 * with a slide-down animation.
 */
package com.quasara.pilottime.ui.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.InfoActivityBinding
import com.quasara.pilottime.storage.Datastore
import com.quasara.pilottime.ui.tutorial.TutorialActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InfoActivity : Hilt_InfoActivity() {

    @Inject lateinit var datastore: Datastore

    private lateinit var binding: InfoActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Requires a theme that provides an action bar; without one this line throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.information)

        initTextViews()
        initClickListeners()
        initTimeToggle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through onBackPressed, so both exits share the same result and animation.
            onBackPressed()
            return true
        } else {
            return false
        }
    }

    override fun onBackPressed() {
        // Set before finishing so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
        finish()
        // Called after finish so the slide-down replaces the default exit animation.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down)
    }

    /**
     * Set texts for title header views
     */
    private fun initTextViews() = with(binding) {
        aboutHeader.title.text = resources.getString(R.string.about_pilot_time)
        settingsHeader.title.text = resources.getString(R.string.settings)
        moreHeader.title.text = resources.getString(R.string.more)
    }

    /**
     * Set 24-12 mode checkbox listener
     */
    private fun initTimeToggle() = binding.timeToggle.apply {
        // Starts from the stored choice, or from the device's 24-hour setting if nothing is
        // stored.
        this.isChecked = datastore.isTwentyFourMode(context)
        // Setting paddingStart incorporates the size of the checkbox button
        // so we have to do it manually
        val paddingStart = resources.getDimensionPixelSize(R.dimen.checkbox_padding)
        setPadding(paddingStart, paddingTop, paddingRight, paddingBottom);
        // Attached after isChecked is set, so setting the initial state does not write a value.
        setOnCheckedChangeListener { _, isChecked ->
            datastore.persistTwentyFourMode(isChecked)
        }
    }

    /**
     * Set OnClickListeners for Info Activity
     */
    private fun initClickListeners() = with(binding) {
        tutsAndTips.setOnClickListener {
            // The tutorial slides in from the right while this screen stays still.
            startActivity(Intent(this@InfoActivity, TutorialActivity::class.java))
            overridePendingTransition(R.anim.nav_enter_slide_to_left, R.anim.no_animation)
        }

        share.setOnClickListener {
            // Plain-text share with the app name as subject and the description and share link as
            // body, offered through a chooser.
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            emailIntent.putExtra(Intent.EXTRA_TEXT,
                """
                ${resources.getString(R.string.share_desc)}
                
                ${resources.getString(R.string.share_url)}
                """.trimIndent())
            startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.share_via)))
        }

        feedback.setOnClickListener {
            // SENDTO with the URI from the support_email resource offers only apps that handle
            // that URI.
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(resources.getString(R.string.support_email))
            startActivity(Intent.createChooser(emailIntent, resources.getString(R.string.contact_via)))
        }

        logo.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.attribution_link))))
        }

        privacyPolicyLink.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_link))))
        }
    }
}
