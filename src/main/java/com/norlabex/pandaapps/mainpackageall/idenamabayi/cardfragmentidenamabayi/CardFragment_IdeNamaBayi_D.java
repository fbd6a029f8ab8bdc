/*
 * Lists 24 baby-name cards with name, meaning and gender, and lets the user like a card to save it
 * in the database or share it. onCreate builds the models from three parallel arrays and checks
 * DatabaseHelpher for names already saved; onCreateView gives those models to MyAdapter. A bind
 * puts the like state into the like icon's tag, and a click reads it, flips it, updates the shared
 * model and inserts or deletes the row. The gender array has 22 entries, so the last two cards,
 * Dabio and Dabir, carry an empty gender.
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

public class CardFragment_IdeNamaBayi_D extends Fragment {

    RecyclerView MyRecyclerView;
    /**
     * Shared by the fragment, the adapter and every holder, so a state change made on click is
     * what the next bind reads.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Index i in Wonders, Wonders2 and Wonders3 gives one card's name, meaning and gender. The
     * first two hold 24 entries and the third 22. D'arcy appears twice, and both cards start liked
     * if that name is saved.
     */
    String[] Wonders = {"D'arcy", "D'arcy", "D'lewis", "D'ole", "D'quan", "D.j.", "Dá", "Da'ron", "Da-hee", "Daabia", "Daanah", "Daania", "Daaniy", "Daaniyah", "Daaris", "Daariy", "Daarun", "Daary", "Daba", "Dabarath", "Dabhaidh", "Dabi", "Dabio", "Dabir"};
    String[] Wonders2 = {"(bentuk lain dari darcy) keturunan dari yang gelap", "(bentuk lain dari darcy) berambut gelap", "(bentuk lain dari de'lewis) terkenal dalam berperang", "(bentuk lain dari de ole) leluhur barang bersejarah", "Harum (bentuk lain dari daiquan)", "Menikmati pekerjaannya. sangat pintar dan berjiwa. menyukai kebebasan.", "Sangat pengertian/Tulisan yang Hebat", "Kecil, bukit berbatu", "Beruntung", "Teman hidup", "Batu mulia", "Cantik", "Dekat", "Dekat", "Orang yang Belajar", "Pandai, bijaksana", "Laki-laki hindu yang keras kepala", "Pandai", "Perkataan yang baik hati", "Dari tempat dingin", "Disayangi", "Dengan sangat disayangi", "Dengan sangat disayangi", "Guru"};
    String[] Wonders3 = {"Boy","Girl","Boy","Boy","Boy","Boy","Girl","Girl","Boy","Girl","Girl","Girl","Girl","Boy","Girl","Boy","Boy","Boy","Boy","Girl","Boy","Boy"};

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Runs the list build here because it needs getActivity() for the database helper, and it must
     * finish before onCreateView passes listitems to the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();
        getActivity().setTitle("");
        dbList = new ArrayList<DatabaseModel>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // With no cards the adapter is skipped, leaving the list blank.
        if(listitems.size()>0 & MyRecyclerView !=null) {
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
     * Clears before filling, so calling it again rebuilds 24 cards instead of doubling them. A new
     * DatabaseHelpher is made per card for the saved-name lookup.
     */
    public void initializeList() {
        listitems.clear();
        // The bound 24 fits Wonders and Wonders2 exactly; Wonders3 is guarded below because it
        // runs out at index 22.
        for (int i = 0; i < 24; i++) {
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            // the gender list is shorter than the name list
            item.setCardName3(i < Wonders3.length ? Wonders3[i] : "");
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            // Cards start unturned.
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
        public void onBindViewHolder(final MyViewHolder holder, final int position) {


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
     * Keeps one card's views and wires both click handlers once, when the holder is created; the
     * handlers read the text views at click time, so they act on whichever card is bound then.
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
                    // The tag must already hold an Integer from onBindViewHolder, since unboxing a
                    // null tag throws NullPointerException. Every bind sets the tag from
                    // the card's like state.
                    int id = (int) likeImageView.getTag();
                    // A dissatisfied tag means not yet liked, so the card gets liked; any other
                    // tag unlikes it.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied){
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Stores the flag in the shared model so a later bind shows the same icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText()+" Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // For Dabio and Dabir the gender is empty, so this check fails, no row is
                        // inserted and Tidak Ada Data is shown, although the icon and model have
                        // already flipped to liked.
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")){
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB (name, arti, gender);
                        }else{
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);

                    }else{
                        // Unlike branch: the same steps in reverse, setting the flag to 0.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText()+" Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();

                        // The same all-fields check guards the delete, so for the last two cards
                        // no row is removed either.
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")){
                            helpher = new DatabaseHelpher(getActivity());
                            // Deletes by name only, matching the key isSaved uses when the list is
                            // built.
                            helpher.deleteARow(name);
                        }else{
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });
            // Builds a plain-text ACTION_SEND with the name in the subject and the name plus
            // meaning in the body, then lets the system chooser pick the app.
            shareImageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" +titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " +titleTextView.getText() + "\nARTI NAMA : " + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://namebook.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });

        }
    }
}
