/*
 * Builds its wheels through the base class and keeps the chosen date in one Calendar, selected,
 * which every wheel listener rewrites. In YEAR_MONTH_DAY mode each listener turns its wheel index
 * back into a year, month or day and calls setDate, which clamps the date into the start and end
 * range and refills the month and day wheels, whose lists depend on the year and month. In
 * HOURS_MINS mode the wheels are read only when confirm calls returnData.
 */
package com.lanvivan.ui.pickview;

import android.content.Context;
import android.view.View;

import com.lanvivan.ui.pickview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date or time picker: year, month and day wheels (Type.YEAR_MONTH_DAY) or hour and minute wheels
 * (Type.HOURS_MINS). The wheels offer only dates inside the range set with setRangDate; on
 * confirm the listener gets the chosen date and the view the picker was shown for.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY, HOURS_MINS
    }

    private Builder builder;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    private WheelView wvHours;
    private WheelView wvMins;
    private Calendar startDate;
    private Calendar endDate;
    /** The selected date; the wheels of the chosen type change its fields. */
    private Calendar selected;

    private TimePickerView(Builder builder) {
        // Layout resource 0 makes the base class inflate the standard top bar, so tvTitle,
        // btnCancel and btnSubmit used below are set.
        super(builder.context, 0, null, builder.isDialog);
        this.builder = builder;
        startDate = builder.startDate;
        endDate = builder.endDate;
        // Without a range the wheels run from 1 January 1900 to 31 December 2100.
        if (startDate == null) {
            startDate = Calendar.getInstance();
            startDate.set(1900, Calendar.JANUARY, 1);
        }
        if (endDate == null) {
            endDate = Calendar.getInstance();
            endDate.set(2100, Calendar.DECEMBER, 31);
        }
        selected = Calendar.getInstance();
        // Only the time in milliseconds is taken from the builder's Calendar, so selected stays
        // the picker's own object; without a date it starts at the current time.
        if (builder.date != null) {
            selected.setTimeInMillis(builder.date.getTimeInMillis());
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);

        tvTitle.setText(builder.titleText);
        // A size or colour of 0 in the builder means not set, leaving what the top bar layout
        // gives.
        if (builder.titleSize != 0) {
            tvTitle.setTextSize(builder.titleSize);
        }
        if (builder.subCalSize != 0) {
            btnCancel.setTextSize(builder.subCalSize);
            btnSubmit.setTextSize(builder.subCalSize);
        }
        if (builder.cancelColor != 0) {
            btnCancel.setTextColor(builder.cancelColor);
        }

        if (builder.type == Type.YEAR_MONTH_DAY) {
            // Date mode has no time wheels, so the time of day is cleared and the returned Date is
            // at midnight.
            selected.set(Calendar.HOUR_OF_DAY, 0);
            selected.set(Calendar.MINUTE, 0);
            wvYear = newWheel(builder.labelYear);
            wvMonth = newWheel(builder.labelMonth);
            wvDay = newWheel(builder.labelDay);
            wvYear.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // The year wheel lists every year from the start year on, so index 0 is the
                    // start year; the current month and day are passed along so setDate can clamp
                    // them for the new year.
                    setDate(startDate.get(Calendar.YEAR) + index, selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
                }
            });
            wvMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Month items start at firstMonth, so with a range starting 10 March 2015 and
                    // 2015 selected, index 0 is month 2 (March) and index 9 is December.
                    setDate(selected.get(Calendar.YEAR), firstMonth() + index, selected.get(Calendar.DAY_OF_MONTH));
                }
            });
            wvDay.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Day items start at firstDay, which is the start date's day only in the start
                    // year and month, otherwise 1.
                    setDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), firstDay() + index);
                }
            });
            // Runs once so an opening date outside the range is moved into it and the three wheels
            // get their first lists.
            setDate(selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        } else {
            wvHours = newWheel(builder.labelHours);
            wvMins = newWheel(builder.labelMins);
            // Items 00 to 23 and 00 to 59 start at zero, so a wheel index equals the hour or
            // minute it shows, which returnData relies on.
            wvHours.setItems(numbers(0, 23, "%02d"));
            wvMins.setItems(numbers(0, 59, "%02d"));
            wvHours.setCurrentItem(selected.get(Calendar.HOUR_OF_DAY));
            wvMins.setCurrentItem(selected.get(Calendar.MINUTE));
        }
    }

    private WheelView newWheel(String label) {
        WheelView wheel = addWheel();
        wheel.setLabel(label);
        wheel.setCyclic(builder.cyclic);
        if (builder.contentSize != 0) {
            wheel.setTextSize(builder.contentSize);
        }
        if (builder.dividerColor != 0) {
            wheel.setDividerColor(builder.dividerColor);
        }
        return wheel;
    }

    /**
     * Both ends are included: numbers(0, 23, "%02d") gives 24 items, "00" to "23".
     */
    private static List<String> numbers(int from, int to, String format) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(format, i));
        }
        return list;
    }

    /** First month (0-11) the range allows in the selected year. */
    private int firstMonth() {
        // firstMonth and firstDay read selected, so setDate calls them only after storing the new
        // year and month.
        return selected.get(Calendar.YEAR) == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) : 0;
    }

    /** First day the range allows in the selected month. */
    private int firstDay() {
        return selected.get(Calendar.YEAR) == startDate.get(Calendar.YEAR)
                && selected.get(Calendar.MONTH) == startDate.get(Calendar.MONTH)
                ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
    }

    /**
     * Selects the date, moved into the range and onto a day the month has, and fills the month and
     * day wheels with the months and days the range allows around it.
     */
    private void setDate(int year, int month, int day) {
        int startYear = startDate.get(Calendar.YEAR);
        int endYear = endDate.get(Calendar.YEAR);
        year = Math.max(startYear, Math.min(endYear, year));
        // Day goes to 1 before year and month change so a day the new month lacks cannot roll
        // over: 31 January 2016 moved to February would otherwise land in March.
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(Calendar.YEAR, year);
        // Only the end year cuts the month list short; any other year can run to December.
        int lastMonth = year == endYear ? endDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        month = Math.max(firstMonth(), Math.min(lastMonth, month));
        selected.set(Calendar.MONTH, month);
        // In the end month the range's last day caps the list, otherwise the month's length does,
        // e.g. 29 for February 2016, so a requested 31 becomes 29.
        int lastDay = year == endYear && month == endDate.get(Calendar.MONTH)
                ? endDate.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(firstDay(), Math.min(lastDay, day));
        selected.set(Calendar.DAY_OF_MONTH, day);

        // The wheels are refilled on every call because the lists change with year and month;
        // setItems and setCurrentItem call no listener, so this never re-enters setDate.
        wvYear.setItems(numbers(startYear, endYear, "%d"));
        wvYear.setCurrentItem(year - startYear);
        // Months are shown 1-based while Calendar months are 0-based, hence the +1 on both ends.
        wvMonth.setItems(numbers(firstMonth() + 1, lastMonth + 1, "%d"));
        wvMonth.setCurrentItem(month - firstMonth());
        wvDay.setItems(numbers(firstDay(), lastDay, "%d"));
        wvDay.setCurrentItem(day - firstDay());
    }

    @Override
    public void returnData() {
        if (builder.timeSelectListener == null) {
            return;
        }
        // Only the time wheels are read here; in date mode the wheel listeners already kept
        // selected up to date.
        if (builder.type == Type.HOURS_MINS) {
            selected.set(Calendar.HOUR_OF_DAY, wvHours.getCurrentItem());
            selected.set(Calendar.MINUTE, wvMins.getCurrentItem());
        }
        builder.timeSelectListener.onTimeSelect(selected.getTime(), clickView);
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private Context context;
        private OnTimeSelectListener timeSelectListener;
        private Type type = Type.YEAR_MONTH_DAY;
        /**
         * Default unit labels drawn after the centre item of the year, month, day, hour and minute
         * wheels.
         */
        private String labelYear = "年", labelMonth = "月", labelDay = "日";
        private String labelHours = "时", labelMins = "分";
        private int dividerColor;
        private int contentSize;
        private int cancelColor;
        private int subCalSize;
        private int titleSize;
        private String titleText = "";
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private boolean cyclic;
        private boolean isDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Units shown after the selected year, month, day, hour and minute (there is no second
         * wheel).
         */
        public Builder setLabel(String labelYear, String labelMonth, String labelDay,
                                String labelHours, String labelMins, String labelSeconds) {
            this.labelYear = labelYear;
            this.labelMonth = labelMonth;
            this.labelDay = labelDay;
            this.labelHours = labelHours;
            this.labelMins = labelMins;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** Text size of the cancel and confirm buttons in sp. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** The date selected when the picker opens; today if not set. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /** The first and the last day the picker offers. */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** true: shown in the middle of the screen; false: at the bottom. */
        public Builder isDialog(boolean isDialog) {
            this.isDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
