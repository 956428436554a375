/*
 * Shows the screen after logout: it puts an optional title from the launching intent on screen,
 * wipes the web cookie store, and offers a button that opens WebViewActivity on its login address
 * under the login title.
 */
package com.emp.monavis.areas;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.TextView;

import com.emp.monavis.MonAvisActivity;
import com.emp.monavis.R;
import com.emp.monavis.areas.webview.WebViewActivity;

public class PostLogoutActivity extends MonAvisActivity {

    Button relogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_logout);

        relogin = findViewById(R.id.button_relogin);

        // Without a "title" extra the layout's own text is kept.
        String screenTitle = getIntent().getStringExtra("title");
        if (screenTitle != null) {
            TextView title = findViewById(R.id.error_login_text);
            title.setText(screenTitle);
        }

        // Drop the web session so the next login starts clean
        CookieManager cm = CookieManager.getInstance();
        // Passing null means no callback is run; flush then writes the cleared store to disk.
        cm.removeAllCookies(null);
        cm.flush();

        relogin.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            Bundle b = new Bundle();
            b.putString("url", WebViewActivity.loginUrl());
            b.putString("title", getString(R.string.login_activity_name));
            intent.putExtras(b);
            startActivity(intent);
        });

    }
}
