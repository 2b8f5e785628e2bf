/*
 * Card view for the converter that shows one zone's region, country, UTC offset, date and clock
 * time. Both constructors inflate the card layout into this view. updateTime fills every label
 * from a TimeZoneObject, a moment already expressed in that zone, and the Datastore's 24-hour
 * setting. The two click setters pass listeners straight through to the bound time and location
 * containers.
 */
package com.quasara.pilottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasara.pilottime.databinding.ConverterTimeCardBinding;
import com.quasara.pilottime.model.TimeZoneObject;
import com.quasara.pilottime.storage.Datastore;
import com.quasara.pilottime.ui.util.TimeZoneExtensionsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

public class ConverterTimeCard extends RelativeLayout {
	private final ConverterTimeCardBinding binding;

	public ConverterTimeCard(Context context) {
		super(context);
		// Inflating with attachToRoot true makes the layout a child of this RelativeLayout, so the
		// binding's views live inside the card.
		binding = ConverterTimeCardBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public ConverterTimeCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		binding = ConverterTimeCardBinding.inflate(LayoutInflater.from(context), this, true);
	}

	public void setRegionColor(int regionColor) {
		binding.region.setTextColor(regionColor);
	}

	public void updateTime(TimeZoneObject zone, ZonedDateTime zoneTime, Datastore datastore) {
		// If either the zone or the time is null, nothing is updated and the card keeps its
		// previous text.
		if (zone != null && zoneTime != null) {
			// Uses the sub-region when present, otherwise the region name.
			binding.region.setText(zone.subRegionName != null ? zone.subRegionName : zone.regionName);
			binding.country.setText(zone.countryName);
			// The offset is taken at the displayed instant rather than at the current time, so a
			// converted moment shows the offset in force at that moment.
			binding.offset.setText(zone.getZoneOffset(zoneTime.toInstant()));
			// The date uses the localized MEDIUM style, so its wording follows the device locale.
			binding.date.setText(zoneTime.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));

			boolean isUtc = TimeZoneExtensionsKt.isUtc(zone.getTimeZone());
			// The UTC zone has no country, so the country label and its separator become GONE, and
			// the layout closes the gap.
			binding.country.setVisibility(isUtc ? View.GONE : View.VISIBLE);
			binding.separator.setVisibility(isUtc ? View.GONE : View.VISIBLE);

			// UTC is always shown in 24-hour form whatever the stored preference. For example,
			// 14:05 shows as "14:05" with "HH:mm", but as "02:05 PM" with "hh:mm a" in an English
			// locale.
			boolean is24Hours = isUtc || datastore.isTwentyFourMode();
			binding.time.setText(zoneTime.format(DateTimeFormatter.ofPattern(is24Hours ? "HH:mm" : "hh:mm a")));
		}
	}

	public void setTimeContainerClickListener(OnClickListener listener) {
		binding.timeContainer.setOnClickListener(listener);
	}

	public void setLocationContainerClickListener(OnClickListener listener) {
		binding.locationContainer.setOnClickListener(listener);
	}
}
