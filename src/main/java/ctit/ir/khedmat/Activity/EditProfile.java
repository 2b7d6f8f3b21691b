/*
 * Lets the user edit a profile, with a birthday field filled from a Persian calendar date picker.
 * Tapping the field builds and shows a new picker. The chosen year, month and day are written back
 * into the same field.
 */
package ctit.ir.khedmat.Activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ctit.ir.khedmat.R;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class EditProfile extends AppCompatActivity {

    EditText editTxtBirthDay;
    PersianDatePickerDialog picker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);

        editTxtBirthDay = (EditText) findViewById(R.id.editTxtBirthDay);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Declared final so the click listener below can capture it for the picker's font.
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf");

        editTxtBirthDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every tap and stored in the field, replacing the
                // previous one. Only Persian years 1300 to 1396 can be chosen, and the today
                // button is hidden.
                picker = new PersianDatePickerDialog(EditProfile.this)
                        .setPositiveButtonString("تایید")
                        .setNegativeButton("انصراف")
                        .setTodayButton("امروز")
                        .setTodayButtonVisible(false)
                        .setMaxYear(1396).setMinYear(1300)
                        .setActionTextColor(Color.GRAY)
                        .setTypeFace(typeface)
                        .setListener(new Listener() {
                            @Override
                            public void onDateSelected(PersianCalendar persianCalendar) {
                                // The parts are joined without zero padding after a fixed prefix.
                                // For year 1370, month 5 and day 3, the text ends with 1370/5/3.
                                editTxtBirthDay.setText("تاریخ تولد : " + persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay());
                            }

                            // Closing the picker without choosing a date leaves the field's
                            // current text unchanged.
                            @Override
                            public void onDismissed() {
                            }
                        });

                picker.show();

            }
        });
    }
}
