/*
 * Card view for a recently used zone. Given a zone and any moment, it converts the moment into
 * that zone and fills the region, country, offset, time and date labels. It keeps the Context it
 * was built with because the Datastore's 24-hour check takes that context. Time and date text come
 * from the shared ZonedDateTime formatting helpers.
 */
package com.quasara.pilottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quasara.pilottime.ZonedDateTimeExtKt;
import com.quasara.pilottime.databinding.RecentTimeCardBinding;
import com.quasara.pilottime.model.TimeZoneObject;
import com.quasara.pilottime.storage.Datastore;

import java.time.ZoneId;
import java.time.ZonedDateTime;

public class RecentTimeCard extends RelativeLayout {
    private RecentTimeCardBinding binding;
    /**
     * Saved only so that updateTime can pass it to datastore.isTwentyFourMode.
     */
    private Context mContext;

    public RecentTimeCard(Context context) {
        super(context);
        mContext = context;
        binding = RecentTimeCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public RecentTimeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        binding = RecentTimeCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void updateTime(final TimeZoneObject zone, final ZonedDateTime currentTime, final Datastore datastore) {
        // A null zone leaves the labels unchanged. Otherwise currentTime must be non-null and
        // zone.zoneId must be an ID that ZoneId.of accepts, or the conversion throws.
        if (zone != null) {
            // Keeps the instant and changes only the zone. For example, 12:00Z with zoneId
            // Europe/Paris in summer becomes 14:00+02:00.
            final ZonedDateTime zoneTime = currentTime.withZoneSameInstant(ZoneId.of(zone.zoneId));
            binding.region.setText(zone.subRegionName != null ? zone.subRegionName : zone.regionName);
            binding.country.setText(zone.countryName);
            // The offset is computed from currentTime's instant, which is the same instant as
            // zoneTime.
            binding.offset.setText(zone.getZoneOffset(currentTime.toInstant()));

            // UTC is recognised by the country name being exactly "UTC", so countryName must not
            // be null here.
            final boolean isUtc = zone.countryName.equals("UTC");
            binding.country.setVisibility(isUtc ? View.GONE : View.VISIBLE);
            binding.separator.setVisibility(isUtc ? View.GONE : View.VISIBLE);

            // As in the converter card, the UTC card is always 24-hour and the other cards follow
            // the stored preference.
            final boolean is24HourTime = isUtc || datastore.isTwentyFourMode(mContext);
            binding.time.setText(ZonedDateTimeExtKt.formatTime(zoneTime, is24HourTime));
            binding.date.setText(ZonedDateTimeExtKt.formatDate(zoneTime, false));
        }
    }
}
