/*
 * Shows either the privacy policy or the user agreement, chosen by the type extra, with the
 * company and app names from two other extras formatted into the text.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.travelaround.R;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // Calling equals on the enum name makes a missing extra (null) choose the agreement, as
        // does any value other than privacy.
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? R.string.privacy_title : R.string.agreement_title);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(privacy ? R.string.privacy_content : R.string.agreement_content, company, app));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
    }
}
