/*
 * Feedback screen: the back button closes it, and send passes the trimmed text to whatever app the
 * user picks, with the app name as subject.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.travelaround.R;

public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_send).setOnClickListener(v -> {
            String text = etContent.getText().toString().trim();
            // Text that is empty after trimming only shows a toast; no intent is sent.
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // createChooser shows a picker each time and, if no app accepts text/plain, shows an
            // empty picker instead of throwing ActivityNotFoundException.
            startActivity(Intent.createChooser(intent, "意见反馈"));
        });
    }
}
