/*
 * Shows a fixed list of baby names starting with P as cards, each carrying a meaning text, a Boy
 * or Girl label, a like icon and a share icon. onCreate fills listitems from three parallel arrays
 * and looks up each name in DatabaseHelpher to set its liked flag; onCreateView then gives that
 * list to MyAdapter. A tap on the like icon toggles the card between two sentiment drawables,
 * stores the state in listitems and adds or removes the name's database row. A tap on share sends
 * the name and meaning as plain text through a chooser.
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

public class CardFragment_IdeNamaBayi_P extends Fragment {

    RecyclerView MyRecyclerView;


    /**
     * Shared by reference with MyAdapter, so a like click that sets isfav here changes what
     * onBindViewHolder shows when the card is bound again after scrolling.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    /**
     * Wonders, Wonders2 and Wonders3 are read at the same index i: index 1 yields the name
     * "Paaie", its Wonders2 text and the label "Girl". The loop in initializeList stops at
     * Wonders.length, so the other arrays need at least that many entries in matching order.
     */
    String[] Wonders = {"Pa'ahana", "Paaie", "Paat", "Paavo", "Paban", "Pabiola", "Pabla", "Pablo", "Pace", "Pacey", "Pacho", "Pachu'a","Paciano", "Paciente", "Pacificah", "Pacifico", "Pacifyca", "Packston", "Paco", "Pacome", "Pacomio"};
    String[] Wonders2 = {"Sibuk", "Mutiara", "Pengangkat", "(bentuk lain dari paul) kecil", "Bersuara", "Kecil; sederhana", "Kecil", "Kecil, rendah hati", "Lahir pada saat paskah", "Sebuah nama bangsawan normandia", "Bebas", "Ular Air", "Kedamaian", "Ketenangan", "Lautan pacific", "Luas", "Lautan pacific", "(bentuk lain dari paxton) peaceful town", "Elang", "Menentramkan", "Tegap, sehat, dan kuat"};
    String[] Wonders3 = {"Boy", "Girl", "Boy", "Boy", "Boy", "Girl", "Girl", "Boy", "Boy", "Boy", "Boy", "Boy","Boy", "Boy", "Girl", "Boy", "Girl", "Boy", "Boy", "Boy", "Boy"};


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView so the adapter receives a filled list; getActivity works
        // here because onCreate comes after the fragment is attached.
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<DatabaseModel>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)    {

        View view = inflater.inflate(R.layout.fragment_card, container, false);

        MyRecyclerView = view.findViewById(R.id.cardView);
        // The RecyclerView's own size does not depend on its items, so item changes need no
        // relayout of the list itself.
        MyRecyclerView.setHasFixedSize(true);

        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());

        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // An empty list leaves the RecyclerView without an adapter, so nothing is drawn.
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
        // Clearing first means calling this again rebuilds the cards instead of duplicating them.
        listitems.clear();

        for (int i = 0; i < Wonders.length; i++) {

            WonderModel item = new WonderModel();

            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]); // arti nama
            item.setCardName3(Wonders3[i]); // gender
            // The saved state is read from the database once per name while building, with a fresh
            // DatabaseHelpher each time; a name saved earlier gets isfav 1 and later binds with
            // the satisfied icon.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);

            listitems.add(item);
        }
    }
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {

            // Stores the caller's list itself, so list and listitems refer to one object.
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // attachToRoot is false since the RecyclerView attaches the item view itself.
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
     * Non-static, so the handlers built in its constructor can use the fragment's listitems,
     * helpher and getActivity.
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

                    // The tag carries the drawable id last set by onBindViewHolder or a click; the
                    // toggle is decided from it, not from the image.
                    int id = (Integer) likeImageView.getTag();
                    // A dissatisfied tag means not liked, so this branch likes the card; a second
                    // tap on the same card reaches the else branch and undoes it.
                    if(id == R.drawable.ic_action_sentiment_very_dissatisfied) {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition finds the card's entry in listitems so the liked flag
                        // survives recycling of this view.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda",
                                Toast.LENGTH_SHORT).show();
                        // The row's fields come from the text views, which show the card bound at
                        // this moment.
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // The insert is skipped if name, meaning text or label is empty.
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {

                            helpher = new DatabaseHelpher(getActivity());
                            // Saves name, meaning text and label as one row, which isSaved then
                            // reports when the list is rebuilt.
                            helpher.insertIntoDB(name, arti, gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }
                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG).show();

                    } else  {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Sets the dissatisfied tag and icon and isfav 0, the exact reverse of the
                        // like branch.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda",
                                Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if(!name.equals("") && !arti.equals("") && !gender.equals("")) {

                            helpher = new DatabaseHelpher(getActivity());
                            // Removes by name only, the same value that isSaved is given in
                            // initializeList.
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

                    // Sends plain text to any app that accepts ACTION_SEND; the subject joins a
                    // fixed prefix directly to the name and the body lists the name, its meaning
                    // text and a download line.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP" + titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText()
                            +"\nARTI NAMA : " + titleTextView2.getText()
                            + "\nDownload Aplikasi PANDA App di https://babyname-app.example/");
                    // Wrapping in createChooser shows the app picker on each share.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });
        }
    }
}
