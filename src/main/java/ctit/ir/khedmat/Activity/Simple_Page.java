/*
 * Base for title-only screens: a subclass passes its title through the constructor, and onCreate
 * inflates the shared layout, applies the font and the text, and makes the back image close the
 * screen. The title is fixed at construction, before onCreate runs, so onCreate can always read
 * it.
 */
package ctit.ir.khedmat.Activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ctit.ir.khedmat.R;

/**
 * The screens that show only the header: a title and img_back, which finishes the screen as in
 * EditProfile. Each screen hands its own title to the constructor.
 */
public abstract class Simple_Page extends AppCompatActivity {

    private final String title;

    /**
     * Protected so only subclasses call it; Android builds activities through a public no-argument
     * constructor, which each subclass provides by passing its title here.
     */
    protected Simple_Page(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_page);

        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        // The font is loaded on every onCreate; a missing asset throws and the screen fails to
        // open.
        txt_title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Shabnam-Bold.ttf"));
        txt_title.setText(title);

        ImageView img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen, so the one below it shows again.
                finish();
            }
        });
    }
}
