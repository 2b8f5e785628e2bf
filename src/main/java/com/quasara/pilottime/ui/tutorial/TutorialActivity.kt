/*
 * Shows a tutorial screen with three sections, each filled with a header title and a block of tip
 * text that uses a hanging indent. onCreate inflates the binding, then fills the headers and each
 * tip block in order. The three tip methods share one SpannableStringBuilder and the indent, start
 * and end fields, so each one resets the builder before reuse. The action bar's up arrow goes
 * through onBackPressed, which sets a cancelled result and plays a slide-to-right exit animation.
 */
package com.quasara.pilottime.ui.tutorial

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.LeadingMarginSpan
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.TutorialActivityBinding
import kotlin.math.roundToInt

class TutorialActivity : AppCompatActivity() {

    private var builder = SpannableStringBuilder()

    private var indent = 0
    private var start = 0
    private var end = 0
    private lateinit var binding: TutorialActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TutorialActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = getString(R.string.tutorial_tutorial_and_tips)

        setHeaders()
        setTimeTips()
        setRecentTips()
        setConverterTips()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here; any other item returns false so default menu handling
        // continues.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            false
        }
    }

    /**
     * The cancelled result is set after super.onBackPressed, then finish is called and the exit
     * animation replaces the default transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.nav_exit_slide_to_right)
    }

    private fun setHeaders() {
        binding.timeHeader.title.text = getString(R.string.time)
        binding.recentHeader.title.text = getString(R.string.recent)
        binding.converterHeader.title.text = getString(R.string.converter)
    }

    private fun setTimeTips() {
        builder.clear()

        val tabPixels = binding.timeTips.paint.measureText("indent")

        // The indent is half the width of the word "indent" in this view's paint, so it follows
        // the text size: a measured 51.0 px becomes 25.5, which rounds to 26.
        indent = (tabPixels / 2).roundToInt()

        start = builder.length
        builder.append(getString(R.string.tutorial_time_tip1))
        builder.append("\n")
        builder.append(getString(R.string.tutorial_time_tip2))
        builder.append("\n")
        builder.append(getString(R.string.tutorial_time_tip3))
        end = builder.length

        // Each newline-separated tip starts at the margin, and its wrapped continuation lines
        // shift right by indent.
        builder.setSpan(LeadingMarginSpan.Standard(0, indent), start, end, 0)

        binding.timeTips.text = builder
    }

    private fun setRecentTips() {
        builder.clear()
        // Drops any span still attached from the previous section before this section's text is
        // styled.
        builder.clearSpans()

        val tabPixels = binding.recentTips.paint.measureText("indent")

        indent = (tabPixels / 2).roundToInt()

        start = builder.length
        builder.append(getString(R.string.tutorial_recent_tip))
        end = builder.length

        builder.setSpan(LeadingMarginSpan.Standard(0, indent), start, end, 0)

        binding.recentTips.text = builder
    }

    private fun setConverterTips() {
        builder.clear()
        builder.clearSpans()

        val tabPixels = binding.converterTips.paint.measureText("indent")

        indent = (tabPixels / 2).roundToInt()

        start = builder.length
        builder.append(getString(R.string.tutorial_converter_tip1))
        builder.append("\n")
        builder.append(getString(R.string.tutorial_converter_tip2))
        end = builder.length

        builder.setSpan(LeadingMarginSpan.Standard(0, indent), start, end, 0)

        binding.converterTips.text = builder
    }

}
