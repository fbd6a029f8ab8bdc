/*
 * Shows a list of DatabaseModel records as item_row rows with name, arti and gender, and gives
 * each row a like button and a share button. The like button deletes the row: it passes the shown
 * name to DatabaseHelpher.deleteARow2, then removes the same position from dbList and tells the
 * RecyclerView. The share button sends the shown name and meaning as plain text through a chooser.
 * The list and context are static, so the ViewHolder listeners read whatever the latest
 * constructor call stored.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlabex.pandaapps.R;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    /**
     * Both fields are static, so every new adapter replaces these values for all existing
     * instances.
     */
    static List<DatabaseModel> dbList;
    static Context context;

    /**
     * The caller's list is kept by reference, not copied, so rows removed by the like button also
     * disappear from the list the caller passed in.
     */
    public RecyclerAdapter( Context context, List<DatabaseModel> dbList) {
        RecyclerAdapter.dbList = new ArrayList<>();
        this.context = context;
        this.dbList = dbList;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //get view
        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, null);
        //create viewholder

        return new ViewHolder(itemLayoutView);
    }


    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The position indexes dbList directly, so dbList must stay in step with adapter
        // positions; the delete handler keeps them aligned by removing from the list and calling
        // notifyItemRemoved together.
        holder.name.setText(dbList.get(position).getName() );
        holder.arti.setText(dbList.get(position).getArti());
        holder.gender.setText(dbList.get(position).getGender());





    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count follows dbList, so each successful delete lowers it by one.
        return dbList.size();
    }


    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView name,arti,gender;
        public ImageView likeImageView;
        public ImageView shareImageView;
        /**
         * A new helper is built on each delete click and stored here; nothing else reads it.
         */
        DatabaseHelpher helpher;
        public ViewHolder(View itemLayoutView) {

            super(itemLayoutView);

            name=itemLayoutView.findViewById(R.id.rvnomor);
            arti=itemLayoutView.findViewById(R.id.rvnama);
            gender=itemLayoutView.findViewById(R.id.rvalamat);
            likeImageView = itemLayoutView.findViewById(R.id.likeImageView);
            shareImageView = itemLayoutView.findViewById(R.id.shareImageView);


            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {



                    // The values are read from the row's text views, not from dbList, so the
                    // delete acts on whatever this row currently shows.
                    String deletename =name.getText().toString();
                    String deletearti =arti.getText().toString();
                    String deletegender =gender.getText().toString();
                    // If any of the three fields is empty, the row is left in the database and in
                    // the list.
                    if (deletename.equals("") || deletearti.equals("") || deletegender.equals("")) {

                        Toast.makeText(context, "Tidak Ada Data", Toast.LENGTH_LONG).show();

                    } else {
                        helpher = new DatabaseHelpher(context);
                        helpher.deleteARow2(deletename);
                        // The position is read at click time so it reflects earlier removals; with
                        // rows [A, B, C], deleting A makes B report position 0, and deleting B
                        // then removes index 0.
                        int position = getAdapterPosition();
                        dbList.remove(position);
                        // This tells the RecyclerView to drop the row and shift later positions
                        // down by one.
                        notifyItemRemoved(position);
                    }
                    Toast.makeText(context, "Terhapus", Toast.LENGTH_LONG).show();



                }
            });




            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+name.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : "+name.getText()+"\n"+"ARTI NAMA : "+arti.getText()+"\n"+"Download Aplikasi PANDA App di https://namabayi.example/");
                    // Starting the chooser goes through the static context shared by all adapters.
                    context.startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });



        }
    }
}
