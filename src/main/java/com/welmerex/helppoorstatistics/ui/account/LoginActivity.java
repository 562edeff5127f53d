/*
 * Runs the login screen. Each of the two text fields has a clear icon that is visible only while
 * the field holds text. Tapping the login layout first checks the network, then requires both
 * fields to be filled, builds a UserReq from them and runs UserInfoTask with it. A non-null
 * response marks the UserSession as logged in, stores the account info, the entered user and the
 * token, opens MainActivity and closes this screen. A null response leaves the user here with a
 * failure hint.
 */
package com.welmerex.helppoorstatistics.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmerex.helppoorstatistics.R;
import com.welmerex.helppoorstatistics.session.UserInfoTask;
import com.welmerex.helppoorstatistics.session.UserSession;
import com.welmerex.helppoorstatistics.model.user.UserReq;
import com.welmerex.helppoorstatistics.model.user.UserResponse;
import com.welmerex.helppoorstatistics.net.NetworkUtils;
import com.welmerex.helppoorstatistics.net.ToastUtils;
import com.welmerex.helppoorstatistics.ui.BaseActivity;
import com.welmerex.helppoorstatistics.ui.MainActivity;

/**
 * One instance serves as the text watcher for both fields and as the click listener for the three
 * clickable views, so every callback has to work out which view it is handling.
 */
public class LoginActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private EditText userNameEdit;
    private EditText passwordEdit;
    private ImageView userDeleteButton;
    private ImageView passwordDeleteButton;
    TextView hintText;
    private FrameLayout loginLayout;
    /**
     * Assigned on each login click and read again in the task callback to save the submitted user
     * entity.
     */
    UserReq userReq;
    UserSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        initViews();
    }

    /**
     * Shows the icon for any non-empty text and uses GONE rather than INVISIBLE when it is empty,
     * so a hidden icon takes no space.
     */
    private void updateClearIcon(EditText editText, ImageView imageView) {
        if (!editText.getText().toString().equals(""))
            imageView.setVisibility(View.VISIBLE);
        else
            imageView.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The Editable argument does not say which field changed, so both icons are refreshed on every
     * edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon(userNameEdit, userDeleteButton);
        updateClearIcon(passwordEdit, passwordDeleteButton);
    }


    /**
     * The icons start hidden, and afterTextChanged shows them once a field gets text.
     */
    public void initViews() {
        setToolbarTitle(R.string.app_name);
        userNameEdit = findViewById(R.id.edit_text_user_name);
        passwordEdit = findViewById(R.id.edit_text_pass);
        userNameEdit.addTextChangedListener(this);
        passwordEdit.addTextChangedListener(this);
        passwordDeleteButton = findViewById(R.id.image_view_password_del);
        userDeleteButton = findViewById(R.id.image_view_user_del);
        passwordDeleteButton.setVisibility(View.GONE);
        userDeleteButton.setVisibility(View.GONE);
        hintText = findViewById(R.id.hint_text_view);
        loginLayout = findViewById(R.id.login_layout);
        loginLayout.setOnClickListener(this);
        userDeleteButton.setOnClickListener(this);
        passwordDeleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_view_user_del:
                // Setting empty text fires afterTextChanged, which hides this icon again.
                userNameEdit.setText("");
                break;
            case R.id.image_view_password_del:
                passwordEdit.setText("");
                break;
            case R.id.login_layout:
                // The network check comes first, so no request is built while offline.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.showNoNetworkToast(this);
                    break;
                }
                if (userNameEdit.getText().toString().equals("") || passwordEdit.getText().toString().equals("")) {
                    ToastUtils.showLoginPromptToast(this);
                } else {
                    userReq = new UserReq();
                    UserReq.UserEntity user = new UserReq.UserEntity();
                    user.setAccount(userNameEdit.getText().toString());
                    user.setPasswd(passwordEdit.getText().toString());
                    userReq.setUser(user);
                    // An anonymous subclass handles the result; execute receives the request and
                    // the application context.
                    new UserInfoTask() {
                        @Override
                        protected void onPostExecute(Object result) {
                            UserResponse response = (UserResponse) result;
                            super.onPostExecute(response);
                            // A null result counts as a failed login.
                            if (response != null) {
                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                session = UserSession.getInstance(getApplicationContext());
                                session.markLoggedIn();
                                session.saveAccountInfo(response);
                                session.saveAccount(userReq.getUser());
                                session.saveToken(response.getAccount().getToken());
                                startActivity(intent);
                                // Finishing removes the login screen, so going back from
                                // MainActivity does not return here.
                                finish();
                            } else {
                                hintText.setText(getString(R.string.hint_login_fail));
                            }
                        }
                    }.execute(userReq, getApplicationContext());
                }
                break;

        }
    }
}
