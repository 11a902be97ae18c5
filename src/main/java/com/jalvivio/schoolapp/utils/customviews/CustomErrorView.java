package com.jalvivio.schoolapp.utils.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Says what went wrong (the code and the message) and offers a retry button.
 */
public class CustomErrorView extends LinearLayout {

    public TextView message;
    public Button retry;

    public CustomErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        message = new TextView(context);
        retry = new Button(context);
        addView(message);
        addView(retry);
        // Until a screen gives the button its own action, a tap on it is a tap on the whole view.
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                performClick();
            }
        });
        setupViewWithButton(0, "", false, "Tap to retry");
    }

    public void setError(int code, String message, boolean showRetry) {
        setupViewWithButton(code, message, showRetry, "Tap to retry");
    }

    public void setupViewWithButton(int code, String message, boolean showRetry, String buttonText) {
        this.message.setText(message + " (" + code + ")");
        retry.setText(buttonText);
        retry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
    }
}
