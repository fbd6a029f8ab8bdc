/*
 * Shows a fixed list of baby names starting with O as cards, each with a meaning text, a Boy or
 * Girl label, a like icon and a share icon. onCreate builds listitems from three parallel string
 * arrays and asks DatabaseHelpher whether each name is already saved, then onCreateView hands that
 * same list to MyAdapter. Tapping the like icon switches the card between two sentiment drawables,
 * writes the new state into listitems and inserts or deletes the name's row through
 * DatabaseHelpher. Tapping share sends the name and meaning as plain text through a chooser.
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

public class CardFragment_IdeNamaBayi_O extends Fragment {

    RecyclerView MyRecyclerView;

    /**
     * Filled in onCreate and passed by reference to MyAdapter, so the isfav values a like click
     * writes here are the ones onBindViewHolder reads when a recycled card is bound again.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;



    /**
     * Wonders, Wonders2 and Wonders3 are parallel: entry i of each describes one card, so index 13
     * gives the name "Obax", its Wonders2 text and the label "Girl". initializeList loops to
     * Wonders.length, so the other two arrays must be at least that long and in the same order.
     */
    String[] Wonders = {"O'neil", "O'shea", "Oak", "Oakes", "Oakie", "Oakley", "Oaks", "Oalo", "Obadiah", "Obaid", "Obala", "Obama", "Obar", "Obax", "Obaya", "Obayana", "Obbie"};
    String[] Wonders2 = {"Putra sang juara", "Nama keluarga populer (bentuk lain dari oshea)", "(bentuk lain dari oakes) pohon oak", "Pohon oak", "(bentuk lain dari oakes) pohon oak", "Tanah dengan pohon oak", "(bentuk lain dari oakes) pohon oak", "(bentuk lain dari paul) kecil", "Abdi Tuhan", "Hamba", "Dari Lembah-lembah", "Patah", "Menyala atau Berkobar", "Bunga", "Kehangatan", "Menikmati Pekerjaannya.", "Nama Umum dari Obadiah"};
    String[] Wonders3 = {"Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Boy", "Girl", "Boy", "Boy", "Boy"};
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the list is already filled when the adapter is built;
        // getActivity is usable here because onCreate follows attachment to the activity.
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<DatabaseModel>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)    {

        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());

        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // With an empty list no adapter is attached and the RecyclerView shows nothing.
        if (listitems.size() > 0 & MyRecyclerView != null) {

            MyRecyclerView.setAdapter(new MyAdapter(listitems));

        }

        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

    }



    public void initializeList()
    {
        // Clearing first keeps a repeated call from appending a second copy of every card.
        listitems.clear();

        for (int i = 0; i < Wonders.length; i++) {

            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]); // arti nama
            item.setCardName3(Wonders3[i]); // gender
            // Each name is checked against the database when the list is built, using a new
            // DatabaseHelpher per name, so a card liked earlier starts with isfav 1 and the
            // satisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);
        }
    }
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {

            // Keeps the reference, not a copy, so list and the fragment's listitems are the same
            // object.
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            holder.titleTextView.setText(list.get(position).getCardName());
            holder.titleTextView2.setText(list.get(position).getCardName2());
            holder.titleTextView3.setText(list.get(position).getCardName3());
            // The tag and the icon show the item's like state; the like click reads the tag.
            int like = list.get(position).getIsfav() == 1 ? R.drawable.ic_action_sentiment_very_satisfied : R.drawable.ic_action_sentiment_very_dissatisfied;
            holder.likeImageView.setTag(like);
            holder.likeImageView.setImageResource(like);

        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * An inner, non-static class, so its click handlers reach the fragment's listitems, helpher
     * and getActivity.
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
            titleTextView2 = v.findViewById(R.id.titleTextView2); // arti nama
            titleTextView3 = v.findViewById(R.id.titleTextView3); // gender

            likeImageView = v.findViewById(R.id.likeImageView);
            shareImageView = v.findViewById(R.id.shareImageView);

            likeImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag holds a drawable id set in onBindViewHolder or by an earlier click;
                    // the handler decides the like state from this tag alone.
                    int id = (Integer) likeImageView.getTag();
                    // A dissatisfied tag means not liked yet, so this branch likes the card: a
                    // first tap on an unsaved name sets the satisfied tag and icon, marks isfav 1
                    // and inserts the row.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps this holder to its entry in listitems, so the
                        // new state is kept when the view is recycled for another position.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda",
                                Toast.LENGTH_SHORT).show();
                        // Row values are read back from the bound text views, which hold the
                        // current card's name, meaning text and label.
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // Skips the database write when any of the three texts is empty.
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {

                            helpher = new DatabaseHelpher(getActivity());
                            // Stores name, meaning text and label as one row; a later
                            // initializeList finds it through isSaved with the same name.
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG).show();

                    } else  {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Mirrors the like branch: tag, icon and isfav return to the not-liked
                        // state before the row is removed.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda",
                                Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {

                            helpher = new DatabaseHelpher(getActivity());
                            // Deletes by name alone, the same value initializeList passes to
                            // isSaved.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG).show();

                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_SEND with type text/plain offers the card to any app taking plain
                    // text; the subject is a fixed prefix followed directly by the name, the body
                    // holds the name, its meaning text and a download line.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText()
                            +"\nARTI NAMA : " + titleTextView2.getText()
                            + "\nDownload Aplikasi PANDA App di https://babyname-app.example/");
                    // createChooser makes the app picker appear on every share.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });
        }
    }
}
