/*
 * Builds a month-and-year picker dialog for an auto-renew end date and passes the chosen values to
 * dateSetListener when OK is tapped. selectedMonth and selectedYear carry a preset in, with -1
 * meaning none, and they are read only once, while the dialog is created.
 */
package com.fenlenor.presto.android.consumerapp.autorenew.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenlenor.presto.android.consumerapp.R;

import java.util.Calendar;

public class AutoRenewEndDatePickerDialogFragment extends DialogFragment {
    /**
     * Zero-based month from 0 to 11, or -1 for the default. As an int field it starts at 0, so
     * callers must set -1 explicitly to get next month preselected.
     */
    public int selectedMonth;
    public int selectedYear;
    public DatePickerDialog.OnDateSetListener dateSetListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        NumberPicker monthPicker, yearPicker;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        String title = getString(R.string.autorenew_end_date_title);
        builder.setTitle(title);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        Calendar cal = Calendar.getInstance();
        View dialog = inflater.inflate(R.layout.layout_auto_renew_end_date_picker, null);
        monthPicker = (NumberPicker) dialog.findViewById(R.id.picker_month);
        yearPicker = (NumberPicker) dialog.findViewById(R.id.picker_year);
        monthPicker.setMinValue(0);
        // The range 0 to 11 matches Calendar's zero-based months, and the month array needs at
        // least twelve entries to label it.
        monthPicker.setMaxValue(11);
        if(selectedMonth != -1){
            monthPicker.setValue(selectedMonth);
        }else{
            // The current month cannot be an end date, so next month is preselected; December
            // wraps to January of next year.
            monthPicker.setValue((cal.get(Calendar.MONTH) + 1) % 12);
        }

        monthPicker.setDisplayedValues( getResources().getStringArray(R.array.month_array_autorenew));
        int firstValue = cal.get(Calendar.YEAR);
        yearPicker.setMinValue(firstValue);
        yearPicker.setMaxValue(firstValue + 2);
        if(selectedYear != -1){
            yearPicker.setValue(selectedYear);
        }else{
            // Pairs with the month default: in December, next month is January, so the year moves
            // on by one. For a current year Y, the picker spans Y to Y+2.
            yearPicker.setValue(cal.get(Calendar.MONTH) == Calendar.DECEMBER ? firstValue + 1 : firstValue);
        }

        builder.setView(dialog);
        builder.setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The dialog has no DatePicker view, so null is passed, and the day argument is
                // always 0; dateSetListener must be set before OK is tapped.
                dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
            }
        });

        builder.setNegativeButton(R.string.no_thanks_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog d = builder.create();
        return d;
    }
}
