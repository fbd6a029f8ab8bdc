/*
 * Shows 28 baby-name cards built from three index-aligned arrays (name, meaning, gender) in a
 * vertical RecyclerView. Each card can be liked, which stores the name through DatabaseHelpher,
 * unliked, which deletes it by name, or shared as plain text. onCreate fills listitems before
 * onCreateView passes that same list to MyAdapter. Each card's like state is held in two places:
 * in the item's isfav and in the like icon's tag. Binding sets the tag from isfav; a click reads
 * the tag, flips it and writes isfav back, so a recycled view rebinds with the right icon.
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

public class CardFragment_IdeNamaBayi_A extends Fragment {

    /**
     * Holds the RecyclerView found in the inflated fragment_card layout.
     */
    RecyclerView MyRecyclerView;
    /**
     * The card data shared between initializeList, MyAdapter and the like handlers; all three work
     * on this one list.
     */
    ArrayList<WonderModel> listitems = new ArrayList<WonderModel>();
    /**
     * Replaced by a new helper on every like or unlike click.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    // Titulos dos cards
    String[] Wonders = {"A'alona", "A'amakuale", "A'ia'i", "A'id", "A'ishah", "A'isy", "A'yunina", "A-young", "Aa", "Aabheer", "Aabibah", "Aabidah", "Aabriella", "Aadarsh", "Aadesh", "Aadhira", "Aadi", "Aadidev", "Aadila", "Aadinath", "Aadit", "Aaditeya", "Aaditya", "Aafi", "Aafia", "Aafii", "Aafiya", "Aafiyah"};
    /**
     * Meanings, matched to Wonders by index.
     */
    String[] Wonders2 = {"Mulia", "Cepat, tangkas", "Terang", "Yang kembali, pengunjung", "(bentuk lain dari aisha) kehidupan", "Orang yang hidup, kaya raya",
            "Bunga yang cantik", "Pemimpin yang berambisi, penuh visi. ", "Kakak laki-laki", "Kumpulan sapi", "Kekasih", "Tekun beribadah", "(bentuk lain dari abril) berasal dari abrial",
            "Ideal", "Aba-aba, perintah", "Bulan", "Pertama", "Penguasa yang pertama", "Bersikap adil",
            "(bentuk lain dari aadidev) penguasa yang pertama", "Puncak", "Anak dari aditi", "(bentuk lain dari aditya) matahari", "Yang mengampuni", "Sehat (bentuk lain dari afiya)",
            "Yang mengampuni, yang memaafkan", "Sehat", "Sehat - selamat"
    };
    /**
     * Genders, matched to Wonders by index; all three arrays hold 28 entries, as the loop in
     * initializeList needs.
     */
    String[] Wonders3 = {"Boy","Boy","Boy","Boy","Girl","Boy","Girl","Boy","Boy","Boy","Girl", "Girl","Girl","Boy","Boy","Boy", "Boy","Boy","Girl","Boy",
            "Boy", "Boy","Boy", "Boy","Girl","Boy","Boy", "Girl"
    };


    public CardFragment_IdeNamaBayi_A() {

    }


    /**
     * initializeList runs here, before onCreateView, so the adapter is created with a full list.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeList();

        // Provide a suitable title for the FragmentActivity using this Fragment.
        getActivity().setTitle("");
        dbList = new ArrayList<>();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Provide a suitable view to display.
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);
        // The list's size never changes while it is shown, so the RecyclerView can skip layout
        // passes caused by adapter changes.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // With 28 items the list is never empty here, so the adapter is always set; it wraps
        // listitems itself, not a copy.
        if (listitems.size() > 0 & MyRecyclerView != null) {
            MyRecyclerView.setAdapter(new MyAdapter(listitems));
        }
        MyRecyclerView.setLayoutManager(MyLayoutManager);

        return view;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


    }

    /**
     * Rebuilds the card list from the arrays and asks the helper which names are already saved.
     */
    public void initializeList() {
        // Clearing first keeps a repeated onCreate from adding the 28 cards a second time.
        listitems.clear();

        // The bound 28 must match the array lengths; a longer array leaves extra names unused, and
        // a shorter one throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 28; i++) {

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
     * Binds one card's three text views and wires its like and share buttons to listitems and the
     * database.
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
                public void onClick(View view) {


                    // The tag is set in onBindViewHolder before any click can happen, so the cast
                    // always finds a drawable id here.
                    int id = (int) likeImageView.getTag();
                    // An unliked icon means this click likes the card; any other tag value takes
                    // the unlike branch.
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // getAdapterPosition picks the item behind this view now, so the new state
                        // is stored on the right card even after recycling.
                        listitems.get(getAdapterPosition()).setIsfav(1);

                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();

                        // The saved values come from the text views, which onBindViewHolder filled
                        // from this card's item.
                        String name =titleTextView.getText().toString();
                        String arti =titleTextView2.getText().toString();
                        String gender =titleTextView3.getText().toString();

                        // If any field is empty, nothing is written, but the icon and isfav have
                        // already been switched.
                        if (name.equals("") || arti.equals("") || gender.equals("")) {

                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();

                        } else {
                            helpher = new DatabaseHelpher(getActivity());
                            // Stores name, meaning and gender, so isSaved reports this name as
                            // saved the next time the list is built.
                            helpher.insertIntoDB(name,arti,gender);
                        }

                        Toast.makeText(getActivity(), "Tersimpan", Toast.LENGTH_LONG);


                    } else {

                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        // Stored on the item so that rebinding after a scroll shows the unliked
                        // icon.
                        listitems.get(getAdapterPosition()).setIsfav(0);

                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();


                        String name =titleTextView.getText().toString();
                        String arti =titleTextView2.getText().toString();
                        String gender =titleTextView3.getText().toString();

                        if (name.equals("") || arti.equals("") || gender.equals("")) {

                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();

                        } else {
                            helpher = new DatabaseHelpher(getActivity());
                            // Only the name is passed, so the delete is keyed by name alone.
                            helpher.deleteARow(name);
                        }

                        Toast.makeText(getActivity(), "Terhapus", Toast.LENGTH_LONG);


                    }
                }

            });
            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : "+titleTextView.getText()+"\n"+"ARTI NAMA : "+titleTextView2.getText()+"\n"+"Download Aplikasi PANDA App di https://namabayi.example/");
                    // The fragment starts the chooser, so the user picks the app that receives the
                    // text.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));

                }
            });




        }


    }


    /**
     * Adapts listitems to recycle_items_nama_bayi rows; because it holds the same list, isfav
     * changes made by the click handlers show up on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data) {
            list = Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with the parent for layout parameters but not attached, since
            // the RecyclerView adds it itself.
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
