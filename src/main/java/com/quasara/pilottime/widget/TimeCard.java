/*
 * Card that shows a moment as a time, a date and a label in one of three styles chosen by
 * CardType: local 12-hour, local 24-hour, or converted to UTC in 24-hour form. Construction
 * inflates the layout, loads the three label strings from resources, and then binds the inflated
 * root. updateTime reads the current type on every call, so setType takes effect from the next
 * update.
 */
package com.quasara.pilottime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quasara.pilottime.R;
import com.quasara.pilottime.ZonedDateTimeExtKt;
import com.quasara.pilottime.databinding.TimeCardBinding;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public class TimeCard extends RelativeLayout {
    public enum CardType {
        TWELVE_HOUR,
        TWENTYFOUR_HOUR,
        UTC
    }

    private String twelveHr;
    private String twentyFourHr;
    private String utc;
    private TimeCardBinding binding;

    /**
     * The card stays 12-hour unless setType is called.
     */
    private CardType mType = CardType.TWELVE_HOUR;

    public TimeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // View.inflate attaches the layout to this view, so getChildAt(0) is the layout root that
        // bind needs; binding therefore has to come after inflation.
        inflate(context, getLayoutId(), this);
        init();
        binding = TimeCardBinding.bind(getChildAt(0));
    }

    public TimeCard(Context context) {
        super(context);
        inflate(context, getLayoutId(), this);
        init();
        binding = TimeCardBinding.bind(getChildAt(0));
    }

    /**
     * Reads the label strings once, at construction; later locale changes are not picked up.
     */
    private void init() {
        twelveHr = getContext().getString(R.string.twelve_hr);
        twentyFourHr = getContext().getString(R.string.twenty_four_hr);
        utc = getContext().getString(R.string.utc_widget);
    }

    private int getLayoutId() {
        return R.layout.time_card;
    }

    public void setType(CardType type) {
        mType = type;
    }

    public void updateTime(final ZonedDateTime zoneTime) {
        // A null time leaves all labels unchanged.
        if (zoneTime != null) {
            // Both TWENTYFOUR_HOUR and UTC use 24-hour formatting.
            boolean is24HourTime = mType == CardType.TWENTYFOUR_HOUR || mType == CardType.UTC;
            ZonedDateTime time;

            if (mType == CardType.UTC) {
                // Only the UTC type converts the instant. For example, 09:30+02:00 becomes 07:30Z,
                // while the other types show the time in its own zone.
                time = zoneTime.withZoneSameInstant(ZoneOffset.UTC);
            } else {
                time = zoneTime;
            }

            // Nested choice of label: UTC gives utc, TWELVE_HOUR gives twelveHr, and anything else
            // gives twentyFourHr.
            binding.hourLabel.setText(mType == CardType.UTC ? utc : mType == CardType.TWELVE_HOUR ? twelveHr : twentyFourHr);
            binding.time.setText(ZonedDateTimeExtKt.formatTime(time, is24HourTime));
            // The date is formatted from the same converted value, so a UTC card can show a
            // different day than the local zone near midnight.
            binding.date.setText(ZonedDateTimeExtKt.formatDate(time, true));
        }
    }

}
