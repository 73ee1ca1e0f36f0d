/*
 * Shows the home screen as a vertical list of subjects. The rows come from DataSource.getAllData
 * and are shown through a SubjectAdapter.
 */
package com.fenlano;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        RecyclerView subjects = findViewById(R.id.subjects);
        subjects.setLayoutManager(new LinearLayoutManager(this));
        SubjectAdapter adapter = new SubjectAdapter();
        // The adapter gets its list before it is attached to the view, so the first layout already
        // has rows to show.
        adapter.setSubjects(DataSource.getAllData(this));
        subjects.setAdapter(adapter);
    }
}
