/*
 * Handles the user's pick in the auto-renew end-date dialog. It stores the month and year on the
 * activity, turns them into an end-of-month value for the view model, shows the choice in the
 * binding's views, and then shows or hides the past-date warning. All three month arrays are
 * indexed by the picker's zero-based month, so each needs entries 0 to 11.
 */
package com.fenlenor.presto.android.consumerapp.digitalChannels.ui.purchase.autorenew.ui;

import android.app.DatePickerDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.util.Calendar;

public final class AutoRenewDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final AutoRenewActivity activity;
    public final String[] monthNumbers;
    public final String[] monthLabels;
    public final String[] monthDescriptions;

    public AutoRenewDatePickerListener(AutoRenewActivity activity, String[] monthNumbers, String[] monthLabels, String[] monthDescriptions) {
        this.activity = activity;
        this.monthNumbers = monthNumbers;
        this.monthLabels = monthLabels;
        this.monthDescriptions = monthDescriptions;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        int selectedMonth = month;

        activity.selectedMonth = selectedMonth;
        activity.selectedYear = year;

        // The date is always day 01 of the chosen month: month index 2 in year Y gives "01/" +
        // monthNumbers[2] + "/Y", which Util turns into the end of that month.
        String dateString = "01/" + monthNumbers[selectedMonth] + "/" + activity.selectedYear;
        String dateEndOfMonth = Util.getEndOfMonthUtc(dateString);

        activity.getViewModel().setEndDate(dateEndOfMonth);

        activity.getBinding().tvAutoRenewEndDate.setGravity(Gravity.START);
        activity.getBinding().ivRemoveAutoRenewDate.setVisibility(View.VISIBLE);
        activity.getBinding().tvSelectedAutoRenewEndDate.setText(monthLabels[selectedMonth] + "-" + year);
        final String contentDescription = monthDescriptions[selectedMonth] + " " + year;
        activity.getBinding().tvSelectedAutoRenewEndDate.setContentDescription(contentDescription);
        activity.getBinding().endDateLayout.setVisibility(View.VISIBLE);

        int endMonth = activity.selectedMonth;
        int endYear = activity.selectedYear;
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentYear = calendar.get(Calendar.YEAR);
        // The warning shows when the chosen end month is the current month or earlier
        if (endYear <= currentYear && (endMonth <= currentMonth || endYear != currentYear)) {
            activity.getBinding().rlErrorAutRenewEndDate.setVisibility(View.VISIBLE);
            // Returning here skips the GONE call below, so the warning stays visible.
            return;
        }
        activity.getBinding().rlErrorAutRenewEndDate.setVisibility(View.GONE);
    }
}
