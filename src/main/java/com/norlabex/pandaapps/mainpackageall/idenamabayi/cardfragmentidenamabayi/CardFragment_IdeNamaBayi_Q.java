/*
 * Shows a fixed list of 26 baby names that begin with Q as cards in a vertical RecyclerView, with
 * each name's meaning and a Boy or Girl label, and lets the user like or share each card. In
 * onCreate the three parallel arrays become WonderModel items, and DatabaseHelpher.isSaved sets
 * each item's liked flag by name. MyAdapter binds those same items to MyViewHolder rows. A like
 * click flips the icon, updates the item's flag, and inserts or deletes the name through
 * DatabaseHelpher, which is where a later load reads the liked state from. Sharing sends the name
 * and meaning as plain text through a chooser.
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

public class CardFragment_IdeNamaBayi_Q extends Fragment {
    /**
     * Filled by initializeList and handed to MyAdapter as the same list object, so flag changes
     * made by row clicks are seen whenever rows are rebound.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    RecyclerView MyRecyclerView;
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Wonders, Wonders2 and Wonders3 are parallel: index i gives one card's name, meaning and
     * gender. An entry added to one array must be added to all three and to the loop bound in
     * initializeList. "Qabil" appears twice, so both cards pass the same name to isSaved and
     * deleteARow.
     */
    String Wonders[] = {"Qaabuus","Qaaley","Qaali","Qaasim","Qabala","Qabalah","Qabeel","Qabeela","Qabil","Qabil",
            "Qabila","Qabilah","Qadaffi","Qadafi","Qaddafa","Qadeer","Qadesh","Qadi","Qadim","Qadir","Qadira",
            "Qadita","Qadizze","Qadriya","Qadriyya","Qadriyyah"};
    String Wonders2[] = {"Gagah, tampan, dan berkulit halus","Mahkota","Yang pandai berbicara (bentuk lain dari qaila)",
            "Pemberi imbalan","Bertanggung jawab","Bertanggung jawab","Putra dari nabi adam a.s","Menyetujui",
            "Dapat melakukan","Cakap","Menyetujui","Dukun beranak","Pedang islam, tergesa gesa","Pedang islam",
            "Pemimpin","Kuat","Dewi mesir","Adil","Kuno","Kuat","Kekuatan","Adil, rajin, hemat",
            "Bentuk lain dari quadeisha","Percaya akan kehendak allah","Kuat","Yang selalu bisa"};
    String Wonders3[] = {"Boy","Girl","Girl","Boy","Girl","Girl","Boy","Girl","Boy","Girl",
            "Girl","Girl","Boy","Boy","Boy","Boy","Girl","Boy","Boy","Boy","Girl","Girl",
            "Girl","Girl","Girl","Girl"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built here, before onCreateView, so the adapter created there already has
        // every item; getActivity is usable because the fragment is attached by this point.
        initializeList();

        // Clears the host activity's title while this list is shown.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);

        // listitems is only refilled to the same 26 items, so the item count stays fixed for the
        // adapter.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // After onCreate has built 26 items, this condition holds and the adapter is attached; an
        // empty list would leave the view with no adapter.
        if (listitems.size() > 0  & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void initializeList() {
        listitems.clear();
        // Reads indexes 0 to 25 from each array, so the bound must not exceed the shortest array
        // or Wonders[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 26; i++) {
            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // A card starts liked when its name is saved, and not turned.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }


    /**
     * Holds one row's three text views and two icons. Its click listeners are set once here and
     * read the row's current text, so they act on whatever item is bound at the time of the click.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView,titleTextView2,titleTextView3;
        public ImageView likeImageView,shareImageView;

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
                    // The tag holds the drawable currently shown, which doubles as the liked state
                    int id = (int) likeImageView.getTag();

                    // The dissatisfied icon means not liked, so this branch likes the card and the
                    // other branch unlikes it. Example: an unsaved "Qadir" card is bound with the
                    // dissatisfied tag, so the first click comes here, sets isfav to 1 and inserts
                    // Qadir with its meaning and "Boy".
                    if (id ==  R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition maps this holder back to its item, so the flag stays
                        // correct when the row is recycled and rebound later.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        String Nnama = titleTextView.getText().toString();
                        String Narti = titleTextView2.getText().toString();
                        String jkel = titleTextView3.getText().toString();
                        // A row is written only when the name, meaning and gender are all
                        // non-empty; if any is empty the user sees the no-data toast instead.
                        if(!Nnama.equals("") && !Narti.equals("")&& !jkel.equals(""))
                        {

                            // Each click makes a new helper and stores it in the shared helpher
                            // field.
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(Nnama,Narti,jkel);


                        }
                        else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);

                    } else {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);

                        Toast.makeText(getActivity(),
                                titleTextView.getText() + " Tidak Disukai Bunda",
                                Toast.LENGTH_SHORT).show();




                        String Nnama = titleTextView.getText().toString();
                        String Narti = titleTextView2.getText().toString();
                        String jkel = titleTextView3.getText().toString();
                        if(!Nnama.equals("") && !Narti.equals("")&& !jkel.equals(""))
                        {
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is removed by name alone; the meaning and gender are checked
                            // above but are not passed to the delete.
                            helpher.deleteARow(Nnama);

                        }
                        else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);
                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    // The subject joins the app heading and the name with no space between them,
                    // for example "IDE NAMA BAYI PANDA APPQadir".
                    String shareBody = "IDE NAMA BAYI PANDA APP"+ titleTextView.getText();
                    // The body has three lines: the name, its meaning, and a download line.
                    String shareBody2 = "NAMA BAYI : "+ titleTextView.getText()+"\nARTI NAMA : "+titleTextView2.getText()+"\nDownload Aplikasi PANDA App di https://babynames.example/";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody2);
                    // createChooser asks the user to pick the receiving app on every share.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }

    }


    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        /**
         * Stores the caller's list object itself, so changes made through listitems appear on the
         * next bind.
         */
        public MyAdapter(ArrayList<WonderModel> Data) {

            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // position indexes the same list whose size getItemCount reports.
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

}
