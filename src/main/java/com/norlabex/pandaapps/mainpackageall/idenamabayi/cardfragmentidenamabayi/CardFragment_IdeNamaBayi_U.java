/*
 * Builds a scrolling card list of 25 names from three parallel arrays, and lets the user like or
 * unlike each card or share it as plain text. onCreate fills listitems once and looks each name up
 * in the database, so names saved earlier start out liked. onCreateView hands that same list to
 * MyAdapter, which copies each item's texts and like flag into a MyViewHolder. The holder's click
 * handlers flip the flag in listitems and insert or delete the matching database row by name. The
 * like icon's view tag carries the current state from binding to clicking.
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

public class CardFragment_IdeNamaBayi_U extends Fragment{

    RecyclerView MyRecyclerView;
    ArrayList<WonderModel> listitems = new ArrayList<>();
    /**
     * Wonders, Wonders2 and Wonders3 are read at the same index, so entry i of each array makes up
     * one card. All three must keep the same length and order, and that length must match the loop
     * bound in initializeList.
     */
    String[] Wonders = {"U", "U'i-lani", "Uailean", "Uaine", "Uaithne", "Ualan","Ualana","Ualanyah","Ualtar","Uata","Uba","Ubadah",
            "Ubaid","Ubaidillah","Ubaidullah","Ubaldo","Ubay","Ubaydillah","Uberto","Ubhaya","Ubit","Ubul","Ucak","Ucal","Uchay"};
    String[] Wonders2 ={"Lemah lembut", "Cantik dan muda", "Sehat, kuat", "Keturunan bangsawan", "Hijau","(bentuk lain dari uailean) sehat, kuat",
            "Hujan","Hujan","Penguasa laskar","Penguasa suatu laskar","Orang-orang kaya","Ibadah","Orang-orang yang beriman","Hamba allah",
            "Hamba allah","Bentuk dari albert","Nama arab kuno","Bentuk lain dari ubaidullah (hamba allah)","Cahaya hati","Memiliki dua cara",
            "Kecil","Keberanian berpikir","Damai","Kuat","Seberang"};
    /**
     * The third text of each card is shown in titleTextView3 and passed as the gender value when a
     * card is liked.
     */
    String[] Wonders3 = {"Girl","Girl","Boy","Girl","Boy","Boy","Girl","Girl","Boy","Boy","Boy","Boy","Boy","Boy","Boy","Boy","Boy","Boy","Boy","Boy",
            "Boy","Boy","Boy","Boy","Boy"};

    /**
     * A new helper is assigned here on every like or unlike click.
     */
    DatabaseHelpher helpher;
    List<DatabaseModel> dbList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs while the fragment is attached, so getActivity() inside initializeList has an
        // activity to build the database helpers from.
        initializeList();
        // Clears the host activity's title text.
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
        // The adapter receives listitems itself rather than a copy, so flags set by the click
        // handlers are the ones later binds read.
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
     * Rebuilds listitems from scratch; clear() keeps a second call from doubling the entries.
     */
    public void initializeList(){
        listitems.clear();

        // The bound of 25 equals each array's length. A higher bound throws
        // ArrayIndexOutOfBoundsException, and a lower one silently drops names from the end.
        for(int i=0;i<25;i++){
            WonderModel item = new WonderModel();
            item.setCardName(Wonders[i]);
            item.setCardName2(Wonders2[i]);
            item.setCardName3(Wonders3[i]);
            // Opens a new helper for each entry and looks the name up. For example, if "Uba" was
            // liked earlier, isSaved is true and the card starts with isfav 1.
            item.setIsfav(new DatabaseHelpher(getActivity()).isSaved(Wonders[i]) ? 1 : 0);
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
            // Every bind resets all three texts and the icon, because a recycled holder still
            // shows the previous item's values.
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
     * The click handlers are installed once per holder and read the views only at click time, so
     * they act on whichever item is bound at that moment.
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
                    // The tag is the drawable id set in onBindViewHolder. If it equals the
                    // dissatisfied icon, this click likes the card; otherwise it unlikes it.
                    int id = (int) likeImageView.getTag();
                    if (id == R.drawable.ic_action_sentiment_very_dissatisfied) {
                        likeImageView.setTag(R.drawable.ic_action_sentiment_very_satisfied);
                        likeImageView.setImageResource(R.drawable.ic_action_sentiment_very_satisfied);
                        // Writes the flag back to listitems at the holder's current adapter
                        // position, so a rebind after scrolling still shows the liked icon.
                        listitems.get(getAdapterPosition()).setIsfav(1);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        // The row is inserted only when all three texts are non-empty. Because &
                        // does not short-circuit, every test runs even after one has failed.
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
                        // Clearing the flag here keeps the card unliked after its holder is
                        // recycled.
                        listitems.get(getAdapterPosition()).setIsfav(0);
                        Toast.makeText(getActivity(), titleTextView.getText() + " Tidak Disukai Bunda", Toast.LENGTH_SHORT).show();
                        String name = titleTextView.getText().toString();
                        String arti = titleTextView2.getText().toString();
                        String gender = titleTextView3.getText().toString();
                        if (!name.equals("") & !arti.equals("") & !gender.equals("")){
                            helpher=new DatabaseHelpher(getActivity());
                            // Deletes by name alone, the same key isSaved uses when the list is
                            // built.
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
                    // The name is appended with no separator, so "Uba" gives the subject "IDE NAMA
                    // BAYI PANDA APPUba".
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "IDE NAMA BAYI PANDA APP"+ titleTextView.getText());
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "NAMA BAYI : " + titleTextView.getText() + "\nARTI NAMA : " + titleTextView2.getText() + "\nDownload Aplikasi PANDA App di https://babynames.example/");
                    // The chooser asks the user which app should receive the text each time.
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            });
        }
    }
}
