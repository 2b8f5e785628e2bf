/*
 * Button view that shows the chosen time zone: its country, its region and its offset right now.
 * update fills the labels from a TimeZoneObject, or only changes the separator when given null.
 * Both constructors inflate the button layout into this view.
 */
package com.quasara.pilottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quasara.pilottime.databinding.SetLocationButtonBinding;
import com.quasara.pilottime.model.TimeZoneObject;

import java.time.Instant;

public class SetLocationButton extends LinearLayout {
    private SetLocationButtonBinding binding;

    public SetLocationButton(Context context) {
        super(context);
        binding = SetLocationButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public SetLocationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = SetLocationButtonBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void update(TimeZoneObject timeZone) {
        // With no zone, only the separator changes. It becomes INVISIBLE, which keeps its space,
        // and the text labels keep whatever they showed before.
        if (null != timeZone) {
            binding.timeZoneCountry.setText(timeZone.countryName);
            // The two visibility expressions mirror each other, so the country and its separator
            // are always both GONE for "UTC" or both VISIBLE otherwise. countryName must be
            // non-null.
            binding.timeZoneCountry.setVisibility(timeZone.countryName.equals("UTC") ?
                    View.GONE : View.VISIBLE);
            binding.separator.setVisibility(!timeZone.countryName.equals("UTC")  ?
                    View.VISIBLE : View.GONE);

            binding.timeZoneRegion.setText(timeZone.subRegionName != null ?
                    timeZone.subRegionName : timeZone.regionName);
            // The offset is evaluated at Instant.now() when update runs and does not change until
            // update is called again.
            binding.timeZoneOffset.setText(timeZone.getZoneOffset(Instant.now()));
        } else {
            binding.separator.setVisibility(INVISIBLE);
        }
    }
}
