/*
 * Shows a five-page onboarding pager whose indicator views and skip button follow the selected
 * page. onCreate inflates the layout and wires the pager, with the activity as its page listener.
 * The adapter creates one fragment per position and passes the index in its arguments. The button
 * finishes with RESULT_OK on any page and reads as start only on the last.
 */
package com.quasara.pilottime.ui.onboarding

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.OnboardingActivityBinding

/**
 * Must match the five indicator views and the five entries in each list the fragment builds, since
 * both are indexed up to this count.
 */
const val PAGE_COUNT = 5

class OnBoardingActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {

    class OnBoardingAdapter(val context: Context, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt(PAGE_POS, position)
            // Each page is a fresh fragment that learns only its position, through PAGE_POS.
            return Fragment.instantiate(context, OnBoardingFragment::class.java.name, bundle)
        }

        override fun getCount(): Int =
            PAGE_COUNT

        override fun getPageTitle(position: Int): CharSequence? =
            ""
    }

    private lateinit var binding: OnboardingActivityBinding
    private val indicators = ArrayList<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // On the last page, position 4 with PAGE_COUNT 5, the button is marked selected and
        // relabelled.
        binding.skip.isSelected = (position == PAGE_COUNT - 1)
        binding.skip.text = if (position == PAGE_COUNT - 1) resources.getString(R.string.start)
        else resources.getString(R.string.skip)

        // Exactly one indicator, the one at the current position, ends up selected.
        for (i in 0 until PAGE_COUNT) {
            indicators[i].isSelected = (i == position)
        }
    }

    private fun initView() {
        binding.skip.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // The order added here maps indicator i to page i in onPageSelected.
        indicators.add(binding.indicator1)
        indicators.add(binding.indicator2)
        indicators.add(binding.indicator3)
        indicators.add(binding.indicator4)
        indicators.add(binding.indicator5)

        binding.pager.setOnPageChangeListener(this)
        binding.pager.adapter = OnBoardingAdapter(this, supportFragmentManager)

        binding.pager.offscreenPageLimit = 2
        binding.pager.currentItem = 0
        // Called directly so the first page's label and indicator are set before any swipe
        // happens.
        onPageSelected(0)
    }
}
