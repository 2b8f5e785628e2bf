/*
 * Renders one onboarding page chosen by an index taken from its arguments. onCreate reads the
 * index and fills parallel lists of five titles, descriptions and screenshot drawables.
 * onViewCreated then shows the entries at that index. The lists are filled before the view exists,
 * so they are ready when the view is bound.
 */
package com.quasara.pilottime.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quasara.pilottime.R
import com.quasara.pilottime.databinding.OnboardingFragmentBinding

const val PAGE_POS = "position"

class OnBoardingFragment : Fragment() {

    private lateinit var binding: OnboardingFragmentBinding
    private var position: Int = 0
    private var titles = ArrayList<String>()
    private var descriptions = ArrayList<String>()
    private var screens = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the key the page stays at position 0; requireArguments throws if no arguments
        // bundle was set at all.
        if (requireArguments().containsKey(PAGE_POS)) {
            position = requireArguments().getInt(PAGE_POS)
        }
        initContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // position must lie in 0..4, because each list holds five entries and any other index
        // throws.
        binding.title.text = titles[position]
        binding.desc.text = descriptions[position]
        binding.screenshot.apply {
            setImageResource(screens[position])
        }
    }

    /**
     * The order of adds defines page order: entry i of every list belongs to page i.
     */
    private fun initContent() {
        titles.add(resources.getString(R.string.onboarding_title_1))
        titles.add(resources.getString(R.string.onboarding_title_2))
        titles.add(resources.getString(R.string.onboarding_title_3))
        titles.add(resources.getString(R.string.onboarding_title_4))
        titles.add(resources.getString(R.string.onboarding_title_5))

        descriptions.add(resources.getString(R.string.onboarding_desc_1))
        descriptions.add(resources.getString(R.string.onboarding_desc_2))
        descriptions.add(resources.getString(R.string.onboarding_desc_3))
        descriptions.add(resources.getString(R.string.onboarding_desc_4))
        descriptions.add(resources.getString(R.string.onboarding_desc_5))

        screens.add(R.drawable.onboarding_1)
        screens.add(R.drawable.onboarding_2)
        screens.add(R.drawable.onboarding_3)
        screens.add(R.drawable.onboarding_4)
        screens.add(R.drawable.onboarding_5)
    }
}
