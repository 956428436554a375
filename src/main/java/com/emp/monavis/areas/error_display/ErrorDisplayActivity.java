/*
 * Shows an error screen whose retry button opens the login page in WebViewActivity and then closes
 * this screen. The target URL and the screen title travel in a bundle under the keys "url" and
 * "title".
 */
package com.emp.monavis.areas.error_display;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.emp.monavis.MonAvisActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.webview.WebViewActivity;
import com.emp.monavis.views.widgets.ShopAdvizorButton;

public class ErrorDisplayActivity extends MonAvisActivity {

    ShopAdvizorButton errorDisplayButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_display_activity);

        // Cast to ShopAdvizorButton; the button_retry view in the layout has to be of that type,
        // or this line throws.
        errorDisplayButton = (ShopAdvizorButton)findViewById(R.id.button_retry);

        errorDisplayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ErrorDisplayActivity.this, WebViewActivity.class);
                Bundle b=new Bundle();
                // These key names are the contract with WebViewActivity; renaming either one here
                // breaks that hand-off.
                b.putString("url",WebViewActivity.loginUrl());
                b.putString("title",getString(R.string.login_activity_name));
                i.putExtras(b);
                startActivity(i);
                // finish() destroys this screen after the launch, so pressing back from the web
                // view does not return to the error page.
                finish();
            }
        });
    }
}
