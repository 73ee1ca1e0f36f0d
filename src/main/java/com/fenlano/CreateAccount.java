/*
 * Registration screen that collects the sign-up fields and a sex choice, keeps the email and
 * password in local preferences, and uploads the remaining fields as one text record to the
 * Firebase Realtime Database root. onCreate must run first so the field references exist, the
 * radio listener keeps male current, and SaveData reads every field at the moment it is called.
 * After a successful save, or through GoToLogin, control moves to MainActivity, which checks
 * logins against the same two preference keys.
 */
package com.fenlano;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Arrays;
import java.util.UUID;

public class CreateAccount extends AppCompatActivity {
    EditText UserName, UserEmail, UserPassword, UserCity, UserPhone, UserSchool, UserSpcial, UserEdType;
    /**
     * Sex flag sent with the record: 0 for male and 1 for female. It stays 0 if the radio
     * selection never changes.
     */
    int male = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account);
        UserName = findViewById(R.id.UserName);
        UserEmail = findViewById(R.id.UserEmail);
        UserPassword = findViewById(R.id.UserPassword);
        UserPhone = findViewById(R.id.UserPhone);
        UserCity = findViewById(R.id.UserCity);
        UserSchool = findViewById(R.id.UserSchool);
        UserSpcial = findViewById(R.id.UserSpcial);
        UserEdType = findViewById(R.id.UserEdType);
        RadioGroup rg = findViewById(R.id.radioSex);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected

                switch (checkedId) {
                    case R.id.radioMale:
                        male=0;
                        break;
                    case R.id.radioFemale:
                        male=1;
                        break;
                }
            }
        });
    }

    public void GoToLogin(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void SaveData(View view) {
        try {
            // The field order is fixed: name, email, password, phone, city, school, the UserSpcial
            // text, the UserEdType text, then the flag as a string. So index 1 is the email and
            // index 2 the password.
            String[] Arr = {UserName.getText().toString(), UserEmail.getText().toString(), UserPassword.getText().toString(),
                    UserPhone.getText().toString(), UserCity.getText().toString(), UserSchool.getText().toString(),
                    UserSpcial.getText().toString(), UserEdType.getText().toString(), male + ""
            };
            Utils.setStringPref("Email", Arr[1], CreateAccount.this);
            Utils.setStringPref("Pass", Arr[2], CreateAccount.this);
            Arr[2] = ""; // the password stays on this device
            // Arrays.toString joins the fields into one bracketed string; for example, name x and
            // email y with the blanked password give "[x, y, , ...]".
            saveString(Arrays.toString(Arr));
            Toast.makeText(this, "تم التسجيل بنجاح", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));
        } catch (Exception er) {
            Toast.makeText(this, "حدث مشكلة رجاء الدخول ف وقت اخر", Toast.LENGTH_LONG).show();
        }
    }

    // Stores the record under a random unique child key
    void saveString(String Stringtosave) {
        UUID key = UUID.randomUUID();
        // initializeApp runs on each save, before getInstance, so a default app exists. The child
        // key is "a" followed by the 36-character UUID text.
        FirebaseApp.initializeApp(this);
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference();
        myRef.child("a" + key).setValue(Stringtosave);
    }
}
