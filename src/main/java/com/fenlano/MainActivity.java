/*
 * Login screen that compares the typed credentials with the email and password that CreateAccount
 * stored through Utils, and opens HomeActivity on a match. A separate handler leads to
 * registration.
 */
package com.fenlano;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity {
    EditText userPassword, userEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        userEmail = findViewById(R.id.Email);
        userPassword = findViewById(R.id.Password);
    }

    public void GoToCreateAccount(View view) {
        startActivity(new Intent(this, CreateAccount.class));
    }

    public void GoToHome(View view) {
        try {
            // Both the typed and the stored values are trimmed and lowercased before comparing, so
            // " Mail@x " matches "mail@x". The same applies to the password.
            String email = userEmail.getText().toString().trim().toLowerCase();
            String pass = userPassword.getText().toString().trim().toLowerCase();
            String Oldemail = Utils.getStringPref("Email", "", MainActivity.this).trim().toLowerCase();
            String Oldpass = Utils.getStringPref("Pass", "", MainActivity.this).trim().toLowerCase();
            // The emptiness checks block a login when nothing was ever stored: both stored values
            // then default to "", and two empty fields would otherwise match.
            if (email.equals(Oldemail) && pass.equals(Oldpass) && !email.equals("") && !pass.equals("")) {
                Toast.makeText(this, "تم الدخول بنجاح", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, HomeActivity.class));
            } else Toast.makeText(this, "هناك مشكلة في اليوزر نيم او الباسورد", Toast.LENGTH_SHORT).show();
        } catch (Exception er) {
            Toast.makeText(this, "حدث مشكلة رجاء الدخول ف وقت اخر", Toast.LENGTH_LONG).show();
        }
    }
}
