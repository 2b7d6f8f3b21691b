/*
 * Shows the sign_up layout and wires one button that leaves for the food-delivery main screen;
 * nothing typed into the form is read before leaving.
 */
package ctit.ir.khedmat.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import ctit.ir.khedmat.Activity.FoodDelivery.MainActivity;
import ctit.ir.khedmat.R;

/**
 * Where logout lands: a mobile-number field and btn_vorud, which opens FoodDelivery.MainActivity
 * again and closes this screen. No sign-in service is called.
 */
public class SignUp extends AppCompatActivity {

    Button btn_vorud;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sign_up);

        btn_vorud = (Button) findViewById(R.id.btn_vorud);
        btn_vorud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SignUp.this, MainActivity.class);
                startActivity(intent);
                // finish() after startActivity removes this screen from the back stack, so back
                // from MainActivity does not land here again; AccountTest checks both the start
                // and the finishing.
                finish();
            }
        });
    }
}
