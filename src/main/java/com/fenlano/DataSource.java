/*
 * Builds the fixed catalogue of school subjects, pairing each drawable resource with its Arabic
 * display name. Nothing is cached: each call loads the drawables again and returns a new list.
 */
package com.fenlano;

import android.annotation.TargetApi;
import android.content.Context;

import java.util.ArrayList;

public class DataSource {
    /**
     * The annotation only silences lint's API-level check; it adds no check at runtime.
     */
    @TargetApi(21)
    public static ArrayList<Subject> getAllData(Context ctx) {
        // Eleven entries are added, and the add order below is the list order, indices 0 to 10.
        ArrayList<Subject> allSubject = new ArrayList<>();
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.arabic), "العربي"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.math), "الرياضيات"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.english), "الإنجليزية"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.kymya), "كيمياء"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.gographica), "الجغرافيا"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.koran), "الدين"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.earth), "جولوجيا"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.molecule), "احياء"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.physics), "فيزياء"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.eiffe), "الفرنسية"));
        allSubject.add(new Subject(ctx.getResources().getDrawable(R.drawable.diagram), "اقتصاد واحصاء"));

        return allSubject;
    }

}
