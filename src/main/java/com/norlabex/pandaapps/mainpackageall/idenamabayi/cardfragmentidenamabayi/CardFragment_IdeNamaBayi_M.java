/*
 * Shows a vertical RecyclerView of 27 cards, each with a name starting "Ma", a text and a "Boy" or
 * "Girl" label, and lets the user like or share a card. onCreate fills listitems through
 * initializeList, which asks DatabaseHelpher.isSaved whether each name is stored so that saved
 * names start liked. onCreateView hands that same list to MyAdapter, which copies each WonderModel
 * into a MyViewHolder. The holder's like click flips the icon tag, writes isfav back into
 * listitems, and inserts or deletes the name's row. initializeList must run before onCreateView,
 * because the adapter is only attached when listitems is non-empty.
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

public class CardFragment_IdeNamaBayi_M extends Fragment {
    /**
     * Entry i of Wonders, Wonders2 and Wonders3 together make card i: its name, its text and its
     * gender label. Each array holds 27 entries, which the loop bound in initializeList relies on,
     * so any new entry must go into all three arrays at the same index.
     */
    String[] Wonders = {"Ma'arif","Ma-muun","Maa-isah","Maaheem","Maajid","Maajidah","Maake","Maalik","Maalikh","Maalin","Maana","Maariyah","Maarten","Maasah","Maasi","Maata","Maaya","Maaz","Maazin","Maaziyah","Mab","Mabel","Mabelle","Mabir","Mabkhut","Mable","Mablevi"};
    String[] Wonders2 = {"Bijaksana","Yang dipercaya","Perawakan yang serasi","Yang baik","Mulia","Mulia, agung","Suka berperang","Yang memiliki","Penyampai pesan tuhan (bentuk lain dari maleakhi)","Sebuah karangan yang melelahkan","Untuknya","Wajah berseri – seri","Suka berperang","Batu permata yang mahal","Maret","Wanita","Hidup tenang","Pemberani","Wajah yang berseri","Awan yang membawa hujan","Bentuk pendek dari mabel","Dicintai", "(bentuk lain dari mabel) dicintai","Tirai","Mempunyai keberuntungan", "(bentuk lain dari mabel) dicintai","Dilarang menipu"};
    String[] Wonders3 = {"Boy","Boy","Girl","Girl","Boy","Girl","Boy","Boy","Boy","Boy","Boy","Girl","Boy","Girl","Boy","Girl","Girl","Boy","Boy","Girl","Girl","Girl","Girl","Boy","Boy","Girl","Boy"};

        RecyclerView MyRecyclerView;
        /**
         * MyAdapter keeps this same list reference, so the setIsfav calls in MyViewHolder change
         * the very items the adapter binds next.
         */
        ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
        DatabaseHelpher helpher;
        List<DatabaseModel> dbList;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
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
            // After onCreate the size is 27, so the adapter is set. The layout manager is set
            // either way.
            if ((listitems.size() > 0) & (MyRecyclerView != null)) {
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
         * Rebuilds the 27 cards from the three arrays. Clearing first keeps a repeated call from
         * doubling the list. The loop bound must not exceed the shortest array, or reading index i
         * throws ArrayIndexOutOfBoundsException. A card starts liked when its name is saved.
         */
        public void initializeList(){
            listitems.clear();

            for (int i = 0; i < 27; i++){
                WonderModel item = new WonderModel();
                item.setCardName(Wonders[i]);
                item.setCardName2(Wonders2[i]);
                item.setCardName3(Wonders3[i]);
                // A fresh DatabaseHelpher is built from getActivity() for each of the 27 names.
                // The 1 or 0 stored here is what onBindViewHolder compares with 1 to pick the
                // icon.
                item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
                item.setIsturned(0);
                listitems.add(item);
            }
        }

        /**
         * The class is inner so its click listeners can reach the fragment's listitems, helpher,
         * getActivity() and startActivity. The listeners are set once per holder and act on
         * whatever card is currently bound: the TextViews give its text and getAdapterPosition()
         * gives its index.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder{
            public TextView titleTextView;
            public TextView titleTextView2;
            public TextView titleTextView3;
            public ImageView likeImageView;
            public ImageView shareImageView;
            public MyViewHolder(final View v){
                super(v);
                titleTextView = v.findViewById(R.id.titleTextView);
                titleTextView2 = v.findViewById(R.id.titleTextView2);
                titleTextView3 = v.findViewById(R.id.titleTextView3);
                likeImageView = v.findViewById(R.id.likeImageView);
                shareImageView = v.findViewById(R.id.shareImageView);
                likeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is the Integer drawable id set in onBindViewHolder, so this cast
                        // needs the holder to be bound first. Example: position 3, "Maaheem", has
                        // isfav 0 and so is bound with the dissatisfied icon. A click takes this
                        // branch, shows the satisfied icon, sets isfav to 1 and inserts
                        // ("Maaheem", "Yang baik", "Girl").
                        int id = (Integer)likeImageView.getTag();
                        if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                            likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                            likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                            // isfav must be written back because onBindViewHolder resets the tag
                            // from it; changing only the icon would lose the like when the row is
                            // recycled.
                            listitems.get(getAdapterPosition()).setIsfav(1);
                            Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                            // The stored values come from the displayed TextViews, not from
                            // listitems. All three must be non-empty, or nothing is inserted and a
                            // message is shown instead.
                            String name = titleTextView.getText().toString();
                            String arti = titleTextView2.getText().toString();
                            String gender = titleTextView3.getText().toString();
                            if (!name.equals("") && !arti.equals("") && !gender.equals("")){
                                helpher = new DatabaseHelpher(getActivity());
                                helpher.insertIntoDB(name,arti,gender);
                            } else {
                                Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                            }
                            Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);
                        }

                        else {
                            // Any other tag means the card was liked, so this branch reverses it:
                            // it shows the dissatisfied icon and sets isfav to 0. The row is then
                            // deleted by name alone; the text and gender only gate the call.
                            likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                            likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                            listitems.get(getAdapterPosition()).setIsfav(0);
                            Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();

                            String name = titleTextView.getText().toString();
                            String arti = titleTextView2.getText().toString();
                            String gender = titleTextView3.getText().toString();
                            if (!name.equals("") && !arti.equals("") && !gender.equals("")){
                                helpher = new DatabaseHelpher(getActivity());
                                helpher.deleteARow(name);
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
                        // Builds a plain-text ACTION_SEND and lets the user pick the receiving app
                        // through a chooser. The subject appends the name with no separator, so
                        // "Maaheem" gives "IDE NAMA BAYI PANDA APPMaaheem". The body holds the
                        // name, its text and a download line, each on its own line.
                        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");

                        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                                "IDE NAMA BAYI PANDA APP"+titleTextView.getText());

                        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                                "NAMA BAYI : "+ titleTextView.getText()+"\n"+
                                        "ARTI NAMA : "+ titleTextView2.getText()+"\n"+
                                        "Download Aplikasi PANDA App di https://babynames.example/");
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    }
                });
            }
        }

        /**
         * Binds the list it is given, here the fragment's listitems, so getItemCount returns 27.
         */
        public class MyAdapter extends RecyclerView.Adapter<MyViewHolder>{

            private ArrayList<WonderModel> list;

            public MyAdapter(ArrayList<WonderModel> Data){
                list = Data;
            }

            @Override
            public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_items_nama_bayi, parent, false);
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
    }
