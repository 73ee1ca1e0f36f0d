/*
 * RecyclerView adapter that shows Subject items, one subjectitem row per item with its name text
 * and drawable image. Viewh looks up the two child views once per inflated row, and
 * onBindViewHolder fills them for each position.
 */
package com.fenlano;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Viewh> {

    ArrayList<Subject> subjects = new ArrayList<>();

    /**
     * Only the list reference is replaced; no change notification is sent here. A null list would
     * make getItemCount throw.
     */
    public void setSubjects(ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }

    @NonNull
    @Override
    public Viewh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subjectitem, parent, false);
        return new Viewh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewh holder, int position) {
        // Any exception while binding is caught and dropped, so the row keeps whatever recycled
        // content it already had.
        try {
            holder.subname.setText(subjects.get(position).getName());
            holder.subimg.setImageDrawable(subjects.get(position).getImgurl());
        } catch (Exception er) {
        }
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    class Viewh extends RecyclerView.ViewHolder {
        TextView subname;
        ImageView subimg;

        public Viewh(@NonNull View itemView) {
            super(itemView);
            subname = itemView.findViewById(R.id.subname);
            subimg = itemView.findViewById(R.id.subimg);
        }
    }
}
