/*
 * Shows 24 names as cards in a vertical RecyclerView, built from three parallel arrays. Each card
 * has a like toggle backed by the database and a plain-text share action. onCreate builds
 * listitems once, marking a name as liked when the database already holds a row for it.
 * onCreateView gives that list to MyAdapter, which binds each item's texts and like icon to a
 * MyViewHolder. The holder's listeners update both the in-memory flag and the stored row, keyed by
 * the name text. The icon's tag is what tells a click whether the card is currently liked.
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

public class CardFragment_IdeNamaBayi_V extends Fragment{

    RecyclerView MyRecyclerView;
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Entry i of Wonders, Wonders2 and Wonders3 forms one card, so the arrays must stay in step.
     * Adding a name means adding a text and a gender at the same position and raising the loop
     * bound in initializeList.
     */
    String[] Wonders = {"Va", "Vaanee", "Vaart", "Vabia", "Vabian", "Vabio","Václav","Vaclav","Václava","Vadel","Vaden","Vadhaman",
            "Vadim","Vadin","Vadinda","Vadit","Vadjar","Vadlan","Vadya","Vaea","Vaela","Vafa","Vaganza","Vahira"};
    /**
     * The second text of each card is shown in titleTextView2, saved with the name when liked, and
     * labelled "ARTI NAMA" in the shared text.
     */
    String[] Wonders2 ={"Kesetiaan, loyalitas", "Pidato", "Sangat besar", "Buncis (bentuk lain dari fabia)", "Penumbuh, petani yang sukses","Suara beruang (bentuk lain dari fabio)",
            "Keagungan yang lebih banyak","Jenius. tidak mudah terpengaruh. ","Keagungan yang lebih banyak","Kehidupan","(bentuk lain dari vadin) pembicara","(bentuk lain dari vardhamma) pertumbuhan",
            "Kekuatan","Pembicara","Putri kesayangan yang setia","Mawar","Matahari (bentuk lain dari fajar)","Pencinta binatang","Merupakan bentuk lain dari vidya, yang berarti bijaksana","Raja lautan","Kuat, sehat",
            "Kesetiaan, loyalitas","Cahaya kesetiaan dari petualangan","Bunga melur (bentuk lain dari fahira)"};
    String[] Wonders3 = {"Boy","Boy","Boy","Girl","Boy","Boy","Boy","Boy","Girl","Boy","Boy","Boy",
            "Boy","Boy","Girl","Girl","Boy","Boy","Girl","Boy","Girl","Boy","Boy","Girl"};

    /**
     * A new helper is created and stored here on each like or unlike click.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built before any view exists, and while an activity is attached for
        // getActivity() in initializeList.
        initializeList();
        // Sets the host activity's title to empty text.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView =  view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if(listitems.size()>0 & MyRecyclerView !=null){
            // MyAdapter keeps a reference to listitems, so like flags changed in the holder's
            // listeners show up when items are bound again.
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empties listitems before refilling it, so repeated calls leave exactly one entry per name.
     */
    public void initializeList(){
        listitems.clear();

        // The bound of 24 matches the length of each array here. Reading past the shortest array
        // throws ArrayIndexOutOfBoundsException.
        for(int i=0;i<24;i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Each lookup builds its own helper and checks the name. A "Vadim" row saved on an
            // earlier visit makes isfav 1, so that card opens with the satisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Every card starts with isturned at 0.
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }



        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // All three texts are set on every bind, overwriting whatever a reused holder showed
            // for an earlier position.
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
     * One holder per card view, with listeners set once in the constructor. They read the views'
     * current text when clicked, not the values from the moment the holder was created.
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
                @Override
                public void onClick(View v) {
                    // Unboxes the Integer drawable id stored by onBindViewHolder or by an earlier
                    // click. The dissatisfied id means the card is unliked, so this click likes
                    // it.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the flag at getAdapterPosition() keeps the liked state when
                        // this position is rebound later.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // Skips the insert and shows a toast when any of name, second text or
                        // gender is empty. All three comparisons are evaluated because & is used.
                        if (!name.equals("") & !arti.equals("") & !gender.equals("")){
                            helpher=new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name, arti,gender);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                    } else {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Resetting the flag makes later binds of this position show the
                        // dissatisfied icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if (!name.equals("") & !arti.equals("") & !gender.equals("")){
                            helpher=new DatabaseHelpher(getActivity());
                            // Only the name identifies the row to remove, matching how isSaved
                            // finds it in initializeList.
                            helpher.deleteARow(name);
                        }else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject is the fixed prefix plus the name with nothing between them, so
                    // "Vaden" becomes "IDE NAMA BAYI PANDA APPVaden".
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+ titleTextView.getText());
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() + "\nARTI NAMA : " + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://babynames.example/");
                    // Wrapping the intent in a chooser shows the user the list of apps that accept
                    // plain text.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }
}
