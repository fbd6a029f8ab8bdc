/*
 * Shows 19 baby names as a vertical list of cards, each with its meaning and gender label, and
 * lets the user like or share a name. onCreate builds listitems from three parallel arrays and
 * asks DatabaseHelpher whether each name is already saved, so the like state carries over between
 * visits. onCreateView then hands that same list to MyAdapter, which draws each card and stores
 * its like state as a drawable id in the like icon's tag. MyViewHolder's click handler reads that
 * tag to pick insert or delete in the database, and flips the item's isfav flag so a rebind shows
 * the new state.
 */
package com.norlabex.pandaapps.mainpackageall.idenamabayi.cardfragmentidenamabayi;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlabex.pandaapps.R;
import com.norlabex.pandaapps.WonderModel;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseHelpher;
import com.norlabex.pandaapps.mainpackageall.idenamabayi.calonnamabayi.DatabaseModel;

import java.util.ArrayList;
import java.util.List;

public class CardFragment_IdeNamaBayi_G extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Shared by initializeList, the adapter and the click handlers; the handlers change entries in
     * it by adapter position.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Wonders, Wonders2 and Wonders3 are parallel: index i of each gives the name, meaning and
     * gender label of one card, so all three must keep the same length as the loop bound in
     * initializeList.
     */
    String[] Wonders = {"Gaagii", "Gaara", "Gába", "Gabai", "Gabbi", "Gabby", "Gabe", "Gabek", "Gabey", "Gabhan", "Gabi", "Gabie", "Gabina", "Gabino", "Gabirel", "Gable", "Gabor", "Gabrian", "Gabrianezekiel"};
    String[] Wonders2 = {"Gagak", "Sejenis elang", "Prajurit tuhan", "Gembira", "Perempuan", "Tuhan merupakan kekuatan (bentuk lain dari gabrielle, gabriel, gabriela, gabriella)", "Tuhan adalah kekuatanku", "Prajurit tuhan", "pemimpin berambisi. mesra, mudah bergaul.", "Yang kecil dan kasar", "Tuhanlah kekuatanku", "pionir dan pengambil risiko. ", "Penduduk asli gabio", "Tuhan adalah kekuatanku", "Orang tuhan", "Tenang dan memiliki aura.", "Orang tuhan", "Tuhan adalah kekuatanku", "Kekuatan Tuhan"};
    String[] Wonders3 = {"Boy", "Boy", "Boy", "Boy", "Girl", "Girl", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Girl", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy"};
    List<DatabaseModel> dbList;
    /**
     * Replaced with a new DatabaseHelpher on each like or unlike click.
     */
    DatabaseHelpher helpher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before onCreateView, so the list is already filled when the adapter is created; the
        // saved-state lookup needs getActivity(), which is set once the fragment is attached.
        initializeList();

        getActivity().setTitle("");

        dbList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With an empty list no adapter is set, and the view gets only its layout manager.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new CardFragment_IdeNamaBayi_G.MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Clearing first makes a repeat call rebuild the list rather than append; without it a second
     * call would give 38 cards.
     */
    public void initializeList() {
        listitems.clear();

        // The bound 19 must equal the length of each array; a shorter array would throw
        // ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < 19; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Like state is keyed by the name string alone: a saved name gives isfav 1, any other
            // gives 0.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0); // this is used to track turned state for card like ui.
            listitems.add(item);
        }

    }


    /**
     * Keeps the passed list itself, so isfav changes the click handlers make through listitems are
     * seen on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<CardFragment_IdeNamaBayi_G.MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public CardFragment_IdeNamaBayi_G.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);

            return new CardFragment_IdeNamaBayi_G.MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CardFragment_IdeNamaBayi_G.MyViewHolder holder, final int position) {
            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            // The tag is an Integer holding the same drawable id as the icon, so the click handler
            // can read the current state without asking the model.
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }



    /**
     * An inner class, so its click handlers can reach the fragment's listitems, helpher,
     * getActivity() and startActivity.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public TextView titleTextView2;
        public TextView titleTextView3;
        public ImageView likeImageView;
        public ImageView shareImageView;


        public MyViewHolder(View v) {
            super(v);
            titleTextView = v.findViewById(R.id.titleTextView);
            titleTextView2 = v.findViewById(R.id.titleTextView2);
            titleTextView3 = v.findViewById(R.id.titleTextView3);
            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);


            likeImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Unboxes the Integer tag set in onBindViewHolder; only the dissatisfied id
                    // counts as "not liked", and any other value takes the unlike branch.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model as well as the icon means that a recycled holder
                        // rebound to this position shows the liked icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        //save this name to the database
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();


                        // If any of the three texts is empty the database is not touched and a
                        // toast is shown, though the icon and isfav have already been flipped
                        // above.
                        if (name.equals("") || arti.equals("") || gender.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            // insert into database
                            helpher = new DatabaseHelpher(getActivity());
                            // Stores name, meaning and gender; isSaved and deleteARow later find
                            // the row by name alone.
                            helpher.insertIntoDB(name, arti, gender);
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    } else {
                        //reset the icon and remove this name from the database
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        //use this to delete row from database
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        if (name.equals("") || arti.equals("") || gender.equals("")) {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        } else {
                            // delete from database
                            helpher = new DatabaseHelpher(getActivity());
                            // Only the name is passed, so the row is matched by name whatever its
                            // meaning or gender.
                            helpher.deleteARow(name);
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }

            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The name is appended straight after the fixed prefix, with no separator,
                    // e.g. the prefix followed by "Gabe".
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    String desc = "NAMA BAYI : "+titleTextView.getText()+"\nARTI NAMA : "+ titleTextView2.getText()+"\nDownload Aplikasi PANDA App di https://baby-names.example/";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, desc);
                    // The chooser lets the user pick which app receives the plain-text name and
                    // meaning.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });

        }

    }
}
