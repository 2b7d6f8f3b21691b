/*
 * Displays the super_market_moshakhasat_mahsol layout and does nothing else; it looks up no views
 * and binds no data.
 */
package ctit.ir.khedmat.Activity.SuperMarket;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import ctit.ir.khedmat.R;

public class Moshakhasat_Mahsol extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.super_market_moshakhasat_mahsol);
    }
}
