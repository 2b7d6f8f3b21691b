// Stand-in for ir.hamsaa.persiandatepicker.PersianDatePickerDialog (the Persian date picker library
// is not served by any registry here): an AlertDialog with year, month and day pickers. It has no
// calendar conversion, so it opens on 1/1 of the max year and shows no today button (the app hides
// it).
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * Gathers its options through chained setters that only store values, then show builds three
 * NumberPickers in a right-to-left row, keeps the day picker's maximum matched to the picked year
 * and month, and reports either the picked date or, on the negative button or a cancel, a
 * dismissal to the listener.
 */
public class PersianDatePickerDialog {

    private final Context context;
    private String positiveButtonString = "OK";
    private String negativeButtonString = "Cancel";
    private int minYear = 1300;
    private int maxYear = 1400;
    private Integer actionTextColor;
    private Typeface typeface;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    public PersianDatePickerDialog setPositiveButtonString(String text) {
        positiveButtonString = text;
        return this;
    }

    public PersianDatePickerDialog setNegativeButton(String text) {
        negativeButtonString = text;
        return this;
    }

    /** The stand-in has no today button; the text is not shown. */
    public PersianDatePickerDialog setTodayButton(String text) {
        return this;
    }

    /** The stand-in has no today button, as if it were always hidden. */
    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setActionTextColor(int color) {
        actionTextColor = color;
        return this;
    }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Leap years of the 33-year cycle (1399 and 1403 are leap, 1400 to 1402 are not). */
    static boolean isLeapYear(int year) {
        return (year * 8 + 29) % 33 < 8;
    }

    static int daysInMonth(int year, int month) {
        if (month <= 6) {
            return 31;
        }
        if (month <= 11) {
            return 30;
        }
        return isLeapYear(year) ? 30 : 29;
    }

    public void show() {
        final NumberPicker yearPicker = picker(minYear, maxYear, maxYear);
        final NumberPicker monthPicker = picker(1, 12, 1);
        final NumberPicker dayPicker = picker(1, 31, 1);
        NumberPicker.OnValueChangeListener updateDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
                dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(updateDays);
        monthPicker.setOnValueChangedListener(updateDays);

        LinearLayout row = new LinearLayout(context);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        for (NumberPicker numberPicker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            row.addView(numberPicker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(positiveButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onDateSelected(new PersianCalendar(
                                yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()));
                    }
                })
                .setNegativeButton(negativeButtonString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        listener.onDismissed();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        listener.onDismissed();
                    }
                })
                .create();
        dialog.show();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (actionTextColor != null) {
                button.setTextColor(actionTextColor);
            }
            applyTypeface(button);
        }
    }

    private NumberPicker picker(int min, int max, int value) {
        NumberPicker numberPicker = new NumberPicker(context);
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        numberPicker.setValue(value);
        numberPicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        for (int i = 0; i < numberPicker.getChildCount(); i++) {
            applyTypeface(numberPicker.getChildAt(i));
        }
        return numberPicker;
    }

    private void applyTypeface(View view) {
        if (typeface != null && view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        }
    }
}
