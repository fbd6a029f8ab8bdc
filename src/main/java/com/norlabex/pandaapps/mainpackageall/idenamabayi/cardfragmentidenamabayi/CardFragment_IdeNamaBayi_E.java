/*
 * Shows a fixed set of baby names, each with a meaning and a gender, as cards in a vertical
 * RecyclerView, and lets the user like or share each card. onCreate builds listitems from three
 * parallel arrays and asks DatabaseHelpher whether each name is already saved. onCreateView
 * attaches MyAdapter over that same list. Each MyViewHolder's like icon switches between two
 * drawables, updates the shared model and inserts or deletes the name's database row. The share
 * icon sends the name and meaning as plain text.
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

public class CardFragment_IdeNamaBayi_E extends Fragment {
    RecyclerView MyRecyclerView;
    /**
     * MyAdapter keeps a reference to this same list rather than a copy, so a setIsfav made by a
     * click handler is what the next bind reads.
     */
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Wonders, Wonders2 and Wonders3 are parallel arrays, and index i in each describes one card:
     * index 2 gives "Eabaristo", "Menyenangkan" and "Boy". "É" and "Earie" each appear twice, and
     * saved state is looked up by name, so both cards of a pair start with the same like state.
     */
    String[] Wonders = {
            "É" ,
            "É" ,
            "Eabaristo" ,
            "Eabha" ,
            "Eachann" ,
            "Eachna" ,
            "Ead" ,
            "Eadan",
            "Eadaoin",
            "Eadbhard",
            "Eagan",
            "Eager",
            "Eaghan",
            "Eagon",
            "Eairrdsidh",
            "Eairrsidh",
            "Ealasaid",
            "Ealga",
            "Eallair",
            "Eamhair",
            "Eamon",
            "Eamonn",
            "Eanna",
            "Eanraig",
            "Earie",
            "Earie",
            "Earl"};

    String [] Wonders2={"Meja bundar yang disimpan di tengah ruangan yang megah",
            "Meja bundar yang disimpan di tengah ruangan yang megah",
            "Menyenangkan",
            "Kehidupan",
            "Kuda coklat",
            "Kuda",
            "Kaya dan bahagia",
            "Wajah",
            "(bentuk lain dari eadan) wajah",
            "Penjaga kekayaan",
            "Api",
            "Keberanian",
            "Api",
            "(bentuk lain dari egan) yang kecil dan dahsyat",
            "Benar-benar berani",
            "(bentuk lain dari eairrdsidh) benar-benar berani",
            "Mengabdikan pada tuhan",
            "Bangsawan, berani",
            "Ruang bawah tanah untuk menyimpan anggur",
            "Siap, cekatan",
            "Pelindung kekayaan",
            "(bentuk lain dari eamon) pelindung kekayaan",
            "Seperti burung",
            "Penguasa rumah",
            "Dari timur",
            "Dari timur",
            "Lelaki bangsawan"};

    /**
     * Gender text for the third text view, which is also stored with the name when a card is
     * liked. Any edit must keep the same count and order as the other two arrays.
     */
    String [] Wonders3={"Girl",
            "Boy",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Girl",
            "Boy",
            "Girl",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Boy",
            "Girl",
            "Boy"};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built here, not in onCreateView, so it is filled once per fragment instance.
        // getActivity() is available because onCreate runs after the fragment is attached, and
        // initializeList uses it for one DatabaseHelpher per name.
        initializeList();
        getActivity().setTitle("");

        dbList = new ArrayList<>();

    }

    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_card, container, false);
        MyRecyclerView = view.findViewById(R.id.cardView);

        // Tells RecyclerView that adapter changes do not change its own size, so it can avoid a
        // full relayout when items change.
        MyRecyclerView.setHasFixedSize(true);
        LinearLayoutManager MyLayoutManager = new LinearLayoutManager(getActivity());
        MyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter is attached only when there are cards. With an empty list the RecyclerView
        // is left without an adapter and shows nothing.
        if(listitems.size()>0 & MyRecyclerView !=null){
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
     * Clearing first keeps a second call from doubling the cards. The bound 27 must match the
     * array lengths: a larger bound throws ArrayIndexOutOfBoundsException, and a smaller one drops
     * the last names. A card starts liked when its name is saved, and not turned.
     */
    public void initializeList(){
        listitems.clear();
        for(int i=0;i<27;i++){
            WonderModel item= new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
            item.setIsturned(0);
            listitems.add(item);
        }
    }

    /**
     * Binds WonderModel entries to MyViewHolder rows. The list is held by reference, so model
     * changes made elsewhere show on the next bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {
        private ArrayList<WonderModel> list;

        public MyAdapter(ArrayList<WonderModel> Data){
            list=Data;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view to itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycle_items_nama_bayi, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            // Every bind rewrites all three texts and the like state, which overwrites whatever a
            // recycled holder showed for an earlier position.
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
            // After initializeList this is 27.
            return list.size();
        }
    }

    /**
     * Listeners are attached once per holder in the constructor. They read the holder's text views
     * and tag at click time, so after recycling they act on whichever name is currently bound.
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
                    // The tag holds the drawable id set in onBindViewHolder. The dissatisfied id
                    // means the card is not liked, so this branch likes it and the else branch
                    // unlikes it.
                    final int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Updating the model at the holder's adapter position keeps the change
                        // when the row scrolls away and is bound again; otherwise the bind would
                        // restore the old icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // A row is inserted only when name, meaning and gender are all non-empty.
                        // Otherwise a toast is shown and nothing is written, although the icon and
                        // model have already switched to liked.
                        if (!name.equals("") && !arti.equals("")&&!gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            helpher.insertIntoDB(name,arti,gender);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Tersimpan",  Toast.LENGTH_LONG);
                    } else {
                        // The unlike path resets the tag, icon and model to not liked, then
                        // removes the database row.
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_dissatisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_dissatisfied);
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(),titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if (!name.equals("") && !arti.equals("")&&!gender.equals("")) {
                            helpher = new DatabaseHelpher(getActivity());
                            // The row is removed by name alone; meaning and gender are read above
                            // only for the empty check.
                            helpher.deleteARow(name);
                        } else {
                            Toast.makeText(getActivity(), "Tidak Ada Data", Toast.LENGTH_LONG).show();
                        }

                        Toast.makeText(getActivity(), "Terhapus",  Toast.LENGTH_LONG);
                    }
                }
            });

            shareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a plain-text ACTION_SEND from the name and meaning currently shown in
                    // this holder. The chooser lets the user pick the receiving app on every
                    // share.
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+titleTextView.getText());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, "NAMA BAYI : "+titleTextView.getText()+"\nARTI NAMA : "+titleTextView2.getText()+"\nDownload Aplikasi PANDA App di https://babyname-app.example/");
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }

}
